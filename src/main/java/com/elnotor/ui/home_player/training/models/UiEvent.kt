/*
 * Defines the closed set of events the training player screen can emit: screen lifecycle, rest
 * timing, video playback callbacks, control clicks and exercise replacement. Because the interface
 * is sealed, a when over UiEvent can be exhaustive; signals with no payload are data objects, and
 * events that need values are data classes.
 */
package com.elnotor.ui.home_player.training.models

import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import tech.torravel.exoplayer_compose.ExoPlayerState

sealed interface UiEvent : Event {

    data object OnScreenLoaded : UiEvent
    data object OnCloseWorkout : UiEvent

    data object OnWhatsNextBannerClicked : UiEvent
    data object OnSkipRestClicked : UiEvent
    /**
     * Passing no argument gives timeSec 15.
     */
    data class OnExtendRestByClicked(val timeSec: Long = 15) : UiEvent

    data class OnPlaybackException(
        val exception: Exception,
        val exerciseId: Int,
        val videoUrl: String,
    ) : UiEvent

    data class OnPlaybackInfoUpdate(val playbackInfo: ExoPlayerState.PlaybackInfo) : UiEvent

    /**
     * Both flags default to false, so a bare OnPlaybackStart() sets neither byUser nor affectRest;
     * OnPlaybackPause below has the same defaults.
     */
    data class OnPlaybackStart(
        val byUser: Boolean = false,
        val affectRest: Boolean = false,
    ) : UiEvent

    data class OnPlaybackPause(
        val byUser: Boolean = false,
        val affectRest: Boolean = false,
    ) : UiEvent

    data object OnPlaybackEnded : UiEvent

    data object OnVideoScaled : UiEvent

    data object OnVolumeEnabledToggleClicked : UiEvent
    data object OnNextExerciseClicked : UiEvent
    data object OnPreviousExerciseClicked : UiEvent
    data object OnDebugCompleteClicked : UiEvent

    data class OnPlayerControlsOverlayVisibilityUpdate(val isVisible: Boolean) : UiEvent

    data class OnExerciseAlternativeSelected(
        val source: ExerciseToChange,
        val target: ExerciseToChange,
    ) : UiEvent
}
