/*
 * Events the course video screen sends to its handler; pause, fullscreen switch and back click
 * each carry the playback progress at that moment.
 */
package com.elnotor.ui.course_video

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface UiEvent : MviEvent {
    data object StartPlaying : UiEvent
    data class ScreenPaused(val progress: Long) : UiEvent
    data object ScreenResumed : UiEvent
    data class SwitchFullscreenClick(val progress: Long) : UiEvent
    data class OnPlaybackException(val exception: String) : UiEvent
    data object OnFinishPlaying : UiEvent

    data class OnBackClick(
        val lessonCurrentDuration: Int,
        val progress: Long,
    ) : UiEvent
}
