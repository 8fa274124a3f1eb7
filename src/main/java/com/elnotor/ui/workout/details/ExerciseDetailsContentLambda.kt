/*
 * Captures the content state, the player state and a modifier that may be null, then calls the
 * fragment's Content composable with them. The stored flags have their lowest bit set before each
 * call, so 0 becomes 1.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.data.network.ContentState
import tech.torravel.exoplayer_compose.ExoPlayerState

// Composable lambda wrapper for Content
internal class ExerciseDetailsContentLambda(
    private val fragment: ExerciseDetailsFragment,
    private val state: ContentState<*>,
    private val exoPlayerState: ExoPlayerState,
    private val modifier: Modifier?,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        fragment.Content(state, exoPlayerState, modifier, changed or 1)
    }
}
