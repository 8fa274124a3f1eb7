/*
 * Shows a reminder banner at the bottom of the gym player when a rest period is ending or has
 * ended, with a button leading back to the exercise. GymPlayerOverlayContent fades and expands the
 * banner in when `visible` becomes true and wraps it in a swipe-to-dismiss container. A swipe away
 * from the default position calls onDismiss. Once the caller sets `visible` to false, the swipe
 * state is moved back to default. RestOverReminderBanner picks its title from restState.isAbout,
 * shows the formatted seconds only in that case, and uses BackToPlayerButton for the themed
 * action.
 */
package com.elnotor.ui.gym_player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.DismissValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.util.formatSeconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.filter
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Shared by the title and the time text, so both render with the same size, weight and line
 * height.
 */
val reminderTextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.55.sp, lineHeight = 24.sp)

@Composable
fun GymPlayerOverlayContent(
    restState: RestUiState,
    visible: Boolean,
    onBackToPlayerClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets the long-running collector below call the latest onDismiss without restarting when the
    // caller passes a new lambda.
    val currentOnDismiss by rememberUpdatedState(newValue = onDismiss)
    // Remembered outside AnimatedVisibility, so a swiped-off position survives hiding and showing
    // until the reset effect below moves it back.
    val dismissState = rememberDismissState()

    Box(modifier = modifier) {
        // Only an enter transition is given, so hiding uses AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandVertically(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = IntSize.VisibilityThreshold
                )
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {

            // The background is empty, so nothing is drawn behind the sliding banner, and no
            // directions are passed, so the default directions apply.
            SwipeToDismiss(
                state = dismissState,
                background = { },
                dismissContent = {
                    RestOverReminderBanner(
                        restState = restState,
                        onBackToPlayerClick = onBackToPlayerClick,
                        modifier = WindowInsetsPadding_androidKt.b(Modifier)
                            .padding(16.dp)
                            .fillMaxWidth(),
                    )
                },
            )
        }
    }

    // Report the dismissal as soon as the banner has been swiped out of its default position
    LaunchedEffect(dismissState) {
        // snapshotFlow emits only when the value changes, so one swipe to either dismissed value
        // yields one onDismiss call; another call can only follow after the state returns to
        // Default.
        FlowKt.k(snapshotFlow { dismissState.currentValue })
            .filter { it != DismissValue.Default }
            .collect { currentOnDismiss() }
    }

    // Once hidden, move a swiped banner back so it shows up again next time
    LaunchedEffect(visible) {
        // Keyed on visible, so this runs on every change; it does nothing while shown or when the
        // banner was never swiped.
        if (visible || dismissState.currentValue == DismissValue.Default) return@LaunchedEffect
        // Gives the exit transition time to run before the banner slides back. If visible turns
        // true during this wait, the effect is cancelled, and the new run returns early at the
        // check above.
        delay(500)
        // Suspends until the reset animation finishes.
        dismissState.animateTo(targetValue = DismissValue.Default)
    }
}

@Composable
fun BackToPlayerButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    // Both casts require the theme to provide the Mb variants of the extra colors and shapes; any
    // other type makes the cast throw.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
        contentColor = MaterialTheme.colors.surface
    )
    // A null elevation draws the button flat against the card.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = (LocalExtraShapes.current as ExtraShapesMb).rounded,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Text(text = stringResource(R.string.gym_player_back_to_exercise_button_label))
    }
}

@Composable
fun RestOverReminderBanner(
    restState: RestUiState,
    onBackToPlayerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Chooses between the "about over" and "over" titles. The same value drives the title
    // animation and whether the time is shown.
    val titleResId = if (restState.isAbout) {
        R.string.gym_player_rest_about_over
    } else {
        R.string.gym_player_rest_over
    }
    // The seconds are formatted again only when they change, for example on each tick of a
    // countdown.
    val restTime = remember(restState.seconds) {
        restState.seconds.formatSeconds()
    }

    Card(
        modifier = modifier,
        shape = (LocalExtraShapes.current as ExtraShapesMb).rounded,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).cardContent,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ProvideTextStyle(reminderTextStyle) {
                    // Keyed on the resource id, so the title animates whenever isAbout flips.
                    // weight(1f) gives it the remaining width, which pushes the time text to the
                    // row's end.
                    AnimatedContent(
                        targetState = titleResId,
                        label = "TextContent",
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) { resId ->
                        Text(text = stringResource(id = resId))
                    }
                    // The remaining time appears only while the rest is about to end, not once it
                    // is over.
                    if (restState.isAbout) Text(text = restTime)
                }
            }
            // Full width under the title row. Its tap is forwarded unchanged to
            // onBackToPlayerClick.
            BackToPlayerButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onBackToPlayerClick
            )
        }
    }
}
