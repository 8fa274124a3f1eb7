/*
 * Defines the closed set of one-off requests the screen can act on: showing an exit alert, going
 * home, or opening the feedback, exercise, pre/post, abandon-reason or summary screens. Because
 * the interface is sealed, a when over it can cover every case without an else branch.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.video.WorkoutArgs

sealed interface UiEffect {

    data class ShowExitAlert(val type: ExitAlertType) : UiEffect
    /**
     * Has no payload, so one shared object stands for every exit-to-home request.
     */
    object ExitToHome : UiEffect
    data class OpenFeedbackScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<Any>,
        val bodyTypes: List<Any>,
        val shouldSkipLevelUpdate: Boolean,
        val isFirstWorkout: Boolean
    ) : UiEffect

    data class OpenMainExercise(
        val exercise: Exercise,
        val roundsData: List<Any>,
        val workoutBlock: WorkoutBlock,
        val isBlockCompleted: Boolean,
        val workoutArgs: WorkoutArgs
    ) : UiEffect

    data class OpenPrePostExercises(
        val workoutBlock: WorkoutBlock,
        val completedExercises: Set<Any>,
        val workoutArgs: WorkoutArgs
    ) : UiEffect

    /**
     * Sends both counts separately, leaving any progress ratio or text to whoever handles the
     * effect.
     */
    data class OpenAbandonReasonsScreen(
        val exercisesCompleted: Int,
        val exercisesTotal: Int,
        val workoutArgs: WorkoutArgs,
        val workoutName: String,
    ) : UiEffect

    data class OpenSummaryScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<Any>,
        val bodyTypes: List<Any>,
        val isFirstWorkout: Boolean
    ) : UiEffect

    /**
     * Same payload as OpenSummaryScreen but without the isFirstWorkout flag.
     */
    data class OpenSummaryOldScreen(
        val workoutArgs: WorkoutArgs,
        val summaryItems: List<Any>,
        val bodyTypes: List<Any>
    ) : UiEffect
}
