/*
 * Draws the rest-period panel of a workout player: a progress bar behind a row holding an add-time
 * button, the rest label above the remaining time, and a skip button. The bar is driven by a local
 * Animatable, not redrawn on every timer tick: whenever uiState.time changes, a coroutine moves
 * the bar to the reported progress and then runs it linearly to full over the time left. The
 * caller owns the timer, so button taps only call onSkipRest or onAddTimeToRest(Seconds(20)). The
 * new time and progress must come back through uiState.
 */
package com.elnotor.ui.gym_player.training.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.util.formatTime
import com.elnotor.ui.base.compose.ButtonOutlinedText
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.gym_player.models.RestUiState
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.data.units.time.Seconds

/**
 * The modifier has no default, so every caller must size and place the panel. The bar uses
 * matchParentSize, which does not add to the Box's measured size, so the Row and the modifier
 * alone set how large the bar is drawn.
 */
@Composable
fun RestInProgressBlock(
    uiState: RestUiState,
    onSkipRest: () -> Unit,
    onAddTimeToRest: (Seconds) -> Unit,
    modifier: Modifier
) {
    val time = uiState.timeLeft
    // Caching by timeLeft means formatTime runs only when the remaining time changes, not on each
    // recomposition caused by the animating bar.
    val textTime = remember(time) { time.formatTime() }
    // Remembered without a key, so each restart continues from the bar's current position. The bar
    // starts empty at 0 only on first composition.
    val progress = remember { Animatable(0f) }

    // restart when time changes: animate to the current progress, then linearly to full over the time left
    LaunchedEffect(key1 = uiState.time) {
        // This step uses the default spring to carry the bar from wherever it stands to
        // uiState.progress. A jump, such as after adding time, is eased rather than snapped.
        progress.animateTo(targetValue = uiState.progress)
        // The duration is the remaining time in milliseconds. For example, 45 seconds left gives
        // tween(45000), and 0 left gives a zero-length tween that fills the bar at once. A new key
        // value cancels this coroutine mid-animation and starts both steps over.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = (uiState.timeLeft.value * 1000).toInt(),
                easing = LinearEasing
            )
        )
    }

    Box(modifier = modifier) {
        // Progress Bar
        LinearProgressIndicator(
            progress = progress.value,
            modifier = Modifier.matchParentSize(),
            backgroundColor = Color.Transparent
        )
        // Controls
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(1f)
                .padding(16.dp)
        ) {
            // Add time button
            ButtonOutlinedText(
                text = stringResource(
                    id = R.string.plus_time_seconds_short,
                    20
                ),
                textFontSize = 14.sp,
                textLineHeight = 20.sp,
                textLetterSpacing = 1.5.sp,
                onClick = { onAddTimeToRest(Seconds(20L)) },
                modifier = Modifier.wrapContentWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).o
            )
            // Center content
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // SpaceBetween pushes the two buttons to the row's edges, which leaves this
                // label-and-time column in the middle.
                Text(
                    text = stringResource(id = R.string.text_rest).uppercase(),
                    modifier = Modifier,
                    color = (LocalExtraColors.current as ExtraColorsMb).z,
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = textTime,
                    modifier = Modifier,
                    color = (LocalExtraColors.current as ExtraColorsMb).N,
                    fontSize = 30.sp,
                    lineHeight = 35.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic
                )
            }
            // Skip rest button
            ButtonOutlinedText(
                text = stringResource(id = R.string.btn_action_skip).uppercase(Locale.ROOT),
                textFontSize = 14.sp,
                textLineHeight = 20.sp,
                textLetterSpacing = 1.sp,
                onClick = onSkipRest,
                modifier = Modifier.wrapContentWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).o
            )
        }
    }
}
