/*
 * Shows a card, padded below the status bar, saying the rest period is about over or over, with
 * the remaining time and a button back to the player. RestOverBannerLayout animates the card in
 * when isVisible turns true and lets it be swiped away. Any settled swipe becomes an onDismiss
 * call. After the banner is hidden, the swipe state is snapped back so the next showing starts in
 * place. RestOverBanner derives the message and the formatted time from RestUiState, and
 * RestBackToPlayerButton draws the full-width button under them.
 */
package com.elnotor.ui.gym_player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import com.elnotor.domain.util.asTimerFormat
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.gym_player.models.RestUiState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

private val swipeToDismissContent: @Composable RowScope.() -> Unit = {
}

private val animatedContentLambda: @Composable AnimatedContentScope.(Int) -> Unit = {
    Text(
        stringResource(id = it).uppercase(Locale.ROOT)
    )
}

private val backToWorkoutButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.gym_player_action_back_to_workout).uppercase(Locale.ROOT),
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle())
    )
}

/**
 * Applied through ProvideTextStyle to both the message and the countdown in the top row.
 */
private val restTextStyle = TextStyle(
    fontSize = 17.sp,
    lineHeight = 24.sp,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.55.sp
)

/**
 * A swipe does not hide the banner by itself; it only calls onDismiss, and the banner leaves only
 * when isVisible becomes false. No exit transition is passed, so AnimatedVisibility uses its
 * default exit.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RestOverBannerLayout(
    restState: RestUiState,
    isVisible: Boolean,
    onBackToPlayerClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Remembered for the composable's lifetime, so the swiped-off position persists until the
    // reset effect below snaps it back.
    val dismissState = rememberDismissState()
    // Lets the long-lived collector below always call the latest onDismiss without restarting when
    // the caller passes a new lambda.
    val onDismissState = rememberUpdatedState(onDismiss)

    // Enters by sliding down and expanding its height on a bouncy, medium-low-stiffness spring.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically() + expandVertically(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntSize.VisibilityThreshold
            )
        )
    ) {
        // The background is empty, so nothing is drawn behind the card while it is dragged.
        // Swiping in either horizontal direction is allowed by default.
        SwipeToDismiss(
            state = dismissState,
            background = { }
        ) {
            RestOverBanner(
                restState = restState,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(16.dp)
                    .fillMaxWidth(),
                onClick = onBackToPlayerClick,
            )
        }
    }

    // Keyed on a state object that never changes, so this collector starts once and runs as long
    // as the composable.
    LaunchedEffect(dismissState) {
        // currentValue changes only when a swipe settles past the threshold. For example, Default
        // to DismissedToStart gives one onDismiss call, while the later snap back to Default is
        // filtered out.
        snapshotFlow { dismissState.currentValue }
            .distinctUntilChanged()
            .filter { it != DismissValue.Default }
            .collect { onDismissState.value.invoke() }
    }

    // Once the banner is hidden after a swipe, put the swipe state back to its default position.
    LaunchedEffect(isVisible) {
        // Runs again on every isVisible change and does nothing while the banner is shown or was
        // never swiped.
        if (isVisible || dismissState.currentValue == DismissValue.Default) return@LaunchedEffect
        // Waiting 500 ms keeps the card in its swiped position while the default exit plays. If
        // isVisible turns true in that time, the effect is cancelled and the snap is skipped.
        delay(500)
        dismissState.snapTo(DismissValue.Default)
    }
}

/**
 * The shape and background come from the app's extra theme objects, and the casts throw if the
 * provided values are of another type.
 */
@Composable
private fun RestBackToPlayerButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        elevation = null,
        shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
            contentColor = MaterialTheme.colors.primary
        ),
        contentPadding = PaddingValues(20.dp, 16.dp),
        content = {
            Text(
                text = stringResource(R.string.gym_player_rest_back_to_coaches_tips_title),
                textAlign = TextAlign.Start,
            )
        }
    )
}

@Composable
private fun RestOverBanner(
    restState: RestUiState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // When time is left, the message is "about over" with a countdown; otherwise it is "over" with
    // no timer.
    val textResId = if (restState.hasTimeLeft) {
        R.string.gym_player_rest_about_over
    } else {
        R.string.gym_player_rest_over
    }
    // Reformats the time only when timeLeft changes, not on every recomposition.
    val timeLeftText = remember(restState.timeLeft) {
        restState.timeLeft.asTimerFormat()
    }
    Card(
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).bannerContent,
        shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ProvideTextStyle(restTextStyle) {
                    // Keyed on the string resource id, so switching between the two messages plays
                    // AnimatedContent's default transition. weight(1f) gives the message all the
                    // row width the timer leaves.
                    AnimatedContent(
                        modifier = Modifier.weight(1f),
                        targetState = textResId,
                        contentAlignment = Alignment.Center,
                        label = "TextContent"
                    ) { text ->
                        Text(
                            text = stringResource(text),
                            textAlign = TextAlign.Center,
                        )
                    }

                    // When no time is left the timer text is dropped, and the message takes the
                    // whole row.
                    if (restState.hasTimeLeft) {
                        Text(text = timeLeftText)
                    }
                }
            }

            // Fills the card's width below the message row and reuses the same click handler the
            // layout received.
            RestBackToPlayerButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onClick,
            )
        }
    }
}
