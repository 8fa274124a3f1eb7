/*
 * Lists every user action and lifecycle signal that the workout details screen can send into its
 * MVI flow, as one closed set of event types.
 */
package com.elnotor.ui.progress_section.workout_details

import com.elnotor.domain.progress_section.models.Exercise
import tech.torravel.fitapps_arch.mvi.MviEvent

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch,
 * so each new case must be handled there.
 */
sealed class WorkoutDetailsEvent : MviEvent {
    data object OnInit : WorkoutDetailsEvent()
    data object OnBackClicked : WorkoutDetailsEvent()
    data class OnErrorShowed(val throwable: Throwable) : WorkoutDetailsEvent()
    data object OnErrorDialogCanceled : WorkoutDetailsEvent()
    data object OnContentRetryClicked : WorkoutDetailsEvent()
    data object OnActionRetryClicked : WorkoutDetailsEvent()
    data object OnShareClicked : WorkoutDetailsEvent()
    data object OnRestartWorkoutClicked : WorkoutDetailsEvent()
    data class OnExerciseClicked(val exercise: Exercise) : WorkoutDetailsEvent()
    data object OnTargetZonesClicked : WorkoutDetailsEvent()
}
