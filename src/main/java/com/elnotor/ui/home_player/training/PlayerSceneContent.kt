/*
 * Lays out the training player scene inside a constrained box. A rest block is pinned to the
 * bottom, the player surface fills the box, and a what's-next banner sits at the top. Three shared
 * values drive the motion: the surface's vertical offset animation, the banner's offset animation
 * and the rest block's measured height. The rest block's position is derived from the surface
 * animation and that height, so moving the surface also moves the block. An effect keyed on the
 * current exercise runs the animations.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.elnotor.ui.home_player.training.components.WorkoutRestBlock
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.util.compose.rememberMutableState
import com.elnotor.util.extention.compose.fadeOutBackground
import tech.torravel.fitapps_compose_core.extensions.toPx
import kotlin.math.roundToInt

@Composable
internal fun BoxWithConstraintsScope.PlayerSceneContent(
    playerState: PlayerUiState,
    onAction: (PlayerAction) -> Unit,
) {
    // Container height in pixels. It is the off-screen offset for the surface and the banner, and
    // the upper bound of the rest block fraction.
    val containerHeightPx = maxHeight.toPx()
    // Holds the rest block's height in pixels. It starts at 0 and is set by onSizeChanged below
    // once the block is measured.
    val restBlockOffsetState = rememberMutableState(0)

    val playerSurfaceAnim = remember { Animatable(0f) }
    // Starts a full container height down, so the banner begins out of view.
    val whatsNextBannerAnim = remember { Animatable(containerHeightPx) }
    // Recomputed whenever the surface animation value or the measured block height changes,
    // because derivedStateOf tracks both state reads. Example: height 2000, block 600 and surface
    // at 1300 give 0.5.
    val restBlockExpandFraction by remember {
        derivedStateOf {
            RestBlockExpandFraction(
                expandAnim = playerSurfaceAnim,
                targetValue = containerHeightPx,
                offsetState = restBlockOffsetState,
            ).invoke()
        }
    }

    val currentExercise = playerState.currentExercise
    // The rest block is only composed while a rest state exists. Fraction 0 leaves it at the
    // bottom; fraction 1 pushes it a whole container height down, out of view.
    playerState.restState?.let { restUiState ->
        WorkoutRestBlock(
            restUiState = restUiState,
            urlVideoForPlay = currentExercise?.videoPath,
            isPlaying = playerState.isPlaying,
            isWorkoutVolumeOn = playerState.volumeEnabled,
            expandFraction = { restBlockExpandFraction },
            onAction = onAction,
            modifier = Modifier
                .offset { IntOffset(x = 0, y = (containerHeightPx * restBlockExpandFraction).toInt()) }
                .onSizeChanged { restBlockOffsetState.value = it.height }
                .align(Alignment.BottomCenter),
        )
    }

    // The surface is left out entirely when the end of the workout is next.
    if (!playerState.isEndOfWorkoutNext) {
        PlayerSurface(
            playerState,
            onAction,
            Modifier
                .offset { IntOffset(x = 0, y = playerSurfaceAnim.value.roundToInt()) }
                .matchParentSize(),
        )
    }

    val onWhatsNextStartClick = { onAction(PlayerAction.OnWhatsNextStartClick) }
    val onWhatsNextSkipClick = { onAction(PlayerAction.OnWhatsNextSkipClick) }

    // Only when an exercise is next does the banner follow its slide animation and fade its
    // background; otherwise it sits at the top without any shift.
    val whatsNextBannerModifier = if (playerState.isExerciseNext) {
        Modifier
            .offset { IntOffset(x = 0, y = whatsNextBannerAnim.value.roundToInt()) }
            .fadeOutBackground(Color.Black)
    } else {
        Modifier
    }
    WhatsNextBanner(
        playerState,
        onWhatsNextStartClick,
        onWhatsNextSkipClick,
        whatsNextBannerModifier.align(Alignment.TopCenter),
    )

    // Restarts whenever the current exercise changes. This cancels any running animation and uses
    // the playerState captured in that composition.
    LaunchedEffect(currentExercise) {
        PlayerSurfaceAnimationEffect(
            playerState = playerState,
            playerSurfaceAnim = playerSurfaceAnim,
            containerHeightPx = containerHeightPx,
            whatsNextBannerAnim = whatsNextBannerAnim,
            restBlockOffsetState = restBlockOffsetState,
        ).invoke(this)
    }
}
