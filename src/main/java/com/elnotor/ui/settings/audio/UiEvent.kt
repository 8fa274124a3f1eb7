/*
 * User actions passed to AudioSettingsViewModel.handleEvent: a voiceover row toggle or the screen
 * opening.
 */
package com.elnotor.ui.settings.audio

import com.elnotor.domain.model.workout.VoiceoverType

sealed interface UiEvent {
    data class OnItemClick(val type: VoiceoverType) : UiEvent
    data object OnScreenLoad : UiEvent
}
