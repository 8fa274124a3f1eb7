/*
 * Gathers the user actions the training screen reports into one sealed type, so a handler's when
 * can cover every case; objects carry no data, while data classes carry the payload a handler
 * needs.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import tech.torravel.fitapps_core.data.units.time.Seconds

/**
 * Round field edits join this set through OnChangedRoundField, which extends it.
 */
sealed interface TrainingEvent {
    data object CloseScreen : TrainingEvent
    data object OpenExerciseDetails : TrainingEvent
    data object OnExercisesListClicked : TrainingEvent
    data object OpenChangeExercise : TrainingEvent
    data object OnFinishRounds : TrainingEvent
    data object OnVideoZoom : TrainingEvent
    data object OnChangedExercisePreparing : TrainingEvent

    data class OnAddTimeToRest(val time: Seconds) : TrainingEvent
    data class OnExerciseChanged(
        val exercise: Exercise,
        val roundsData: List<RoundData>,
        val alternatives: Map<Int, Exercise>?
    ) : TrainingEvent

    data object OnReportClicked : TrainingEvent
    data object OnLogRound : TrainingEvent
    data object OnLogAllRounds : TrainingEvent
    data object OnSkipRest : TrainingEvent
}
