/*
 * Renders the screen body by calling the fragment's Content composable with the current content
 * state, the player state, no modifier and a fixed flags value of 4096.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elnotor.data.network.ContentState
import tech.torravel.exoplayer_compose.ExoPlayerState

// Composable lambda wrapper for the screen content
internal class ScreenContentLambda(
    private val fragment: ExerciseDetailsFragment,
    private val exoPlayerState: ExoPlayerState,
    private val state: State<ContentState<*>>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading state.value inside the composable makes it recompose whenever the content state
        // changes.
        fragment.Content(state.value, exoPlayerState, null, 4096)
    }
}
