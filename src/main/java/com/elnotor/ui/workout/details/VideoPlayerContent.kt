/*
 * Wraps the fragment's VideoPlayer composable as a composable function object, capturing the
 * player state, control visibility, click handler and modifier up front so they are applied each
 * time it is invoked.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tech.torravel.exoplayer_compose.ExoPlayerState

internal class VideoPlayerContent(
    val fragment: ExerciseDetailsFragment,
    val state: ExoPlayerState,
    val shouldShowControls: Boolean,
    val onPlayerClick: () -> Unit,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(fragment) {
            VideoPlayer(
                state = state,
                shouldShowControls = shouldShowControls,
                onPlayerClick = onPlayerClick,
                modifier = modifier,
            )
        }
    }
}
