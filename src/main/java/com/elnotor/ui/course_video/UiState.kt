/*
 * Describes what the video screen shows; only Playing carries data, and @Immutable lets Compose
 * treat equal states as unchanged and skip recomposition.
 */
package com.elnotor.ui.course_video

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
sealed interface UiState : MviState {
    @Immutable
    data class Playing(
        val videoUrl: String,
        val fullscreen: Boolean,
        val paused: Boolean,
        val progress: Long,
    ) : UiState

    data object Init : UiState

    data object SavingProgress : UiState
}
