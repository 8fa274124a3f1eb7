/*
 * Defines a closed set of effect values, each bundling the data one screen change or prompt needs.
 * Because the interface is sealed, a when over UiEffect can cover every case without an else
 * branch.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.ui.gym_player.entry.OptionalBlockInfo
import com.elnotor.ui.gym_player.exercises.ExitAlertType
import com.elnotor.ui.gym_player.training.GymPlayerArgs

sealed interface UiEffect {
    /**
     * exercises is star-projected, so a reader gets its elements only as Any? and must cast them.
     */
    data class ShowUnloggedExercisesReminder(
        val exercises: List<*>,
        val skippable: Boolean
    ) : UiEffect

    data class ShowExitAlert(val type: ExitAlertType) : UiEffect

    /**
     * args is nullable, so a receiver has to handle the case with no GymPlayerArgs.
     */
    data class ReturnToActiveExercise(val args: GymPlayerArgs?) : UiEffect

    data class OpenAbandonReasonsScreen(
        val exercisesCompleted: Int,
        val exercisesTotal: Int,
        val workoutArgs: WorkoutArgs,
        val workoutName: String,
    ) : UiEffect

    data class AskUserForOptionalCoolDown(val info: OptionalBlockInfo) : UiEffect

    data class OpenSummaryScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<SummaryItem>,
        val bodyTypes: List<*>,
        val isFirstWorkout: Boolean,
    ) : UiEffect

    /**
     * Carries the same fields as OpenSummaryScreen, minus isFirstWorkout.
     */
    data class OpenSummaryOldScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<SummaryItem>,
        val bodyTypes: List<*>,
    ) : UiEffect

    data class OpenFeedbackScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<SummaryItem>,
        val bodyTypes: List<*>,
        val shouldSkipLevelUpdate: Boolean,
        val isFirstWorkout: Boolean,
    ) : UiEffect

    data class OpenExercise(
        val args: GymPlayerArgs,
        val isFirstTrainingExercise: Boolean,
    ) : UiEffect

    data object ExitToHome : UiEffect
}
