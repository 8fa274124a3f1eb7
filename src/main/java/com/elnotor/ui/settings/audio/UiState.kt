/*
 * Screen state: the voiceover types listed as rows, and the subset of them currently switched on.
 */
package com.elnotor.ui.settings.audio

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.workout.VoiceoverType

@Immutable
data class UiState(
    val configurableVoiceOvers: List<VoiceoverType>,
    val enabledVoiceOvers: List<VoiceoverType>
)
