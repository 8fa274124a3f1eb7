/*
 * Defines the events the training player's MVI store accepts, covering the rest timer, exercise
 * start, volume setup, workout-start reporting and tutorial dismissal.
 */
package com.elnotor.ui.home_player.training.models

import com.elnotor.ui.gym_player.models.RestUiState
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface Event : MviEvent {
    data object OnRestInit : Event

    data object OnRestFinished : Event

    data object OnRestTimeDecrement : Event

    data class OnRestStart(val timeSec: Int) : Event

    data object PrepareExerciseVideoData : Event

    /**
     * Carries the exercise position and the playlists grouped by block; the map is untyped, so
     * readers must cast its entries.
     */
    data class OnExerciseStart(
        val index: Int,
        val exercisesPlaylistsByBlocks: Map<*, *>,
    ) : Event

    data object InitVolume : Event

    data object SentStartWorkoutInfo : Event

    data object StopInfoTutorial : Event

    data object StopExerciseChangesTutorial : Event

    data class OnRestStateUpdate(val rest: RestUiState?) : Event
}
