/*
 * Lists the actions the training logic asks the screen to carry out: navigation, handing round
 * data back, and rest timer control. Effects that touch rounds pair an exercise id with the full
 * round list, so the receiver gets the whole state in one value.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutArgs
import tech.torravel.fitapps_core.data.units.time.Seconds

sealed interface TrainingUiEffect {
    data object CloseScreen : TrainingUiEffect
    data class OpenExerciseDetails(val exercise: Exercise, val allowChangeExercise: Boolean) : TrainingUiEffect
    data class OpenExercisesList(val exerciseId: Int, val roundsData: List<RoundData>) : TrainingUiEffect
    data class OpenChangeExercise(val exercise: Exercise) : TrainingUiEffect
    data class FinishRounds(val exerciseId: Int, val roundsData: List<RoundData>) : TrainingUiEffect
    data class ApplyRoundsStateChange(val exerciseId: Int, val roundsData: List<RoundData>) : TrainingUiEffect
    data class OpenReportWorkout(
        val args: WorkoutArgs, val exerciseId: Int,
        val source: WorkoutStartedFrom
    ) : TrainingUiEffect
    /**
     * StartRest names the exercise that is active when rest begins, while ExtendRest and
     * CancelRest carry no exercise id.
     */
    data class StartRest(val time: Seconds, val activeExerciseId: Int) : TrainingUiEffect
    data class ExtendRest(val time: Seconds) : TrainingUiEffect
    data object CancelRest : TrainingUiEffect
}
