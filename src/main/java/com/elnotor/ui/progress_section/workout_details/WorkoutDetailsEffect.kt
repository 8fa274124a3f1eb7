/*
 * Defines the effects the workout details logic emits as MviEffect values, one per navigation
 * action. Each case except MoveBack carries the WorkoutDetails that the target needs.
 */
package com.elnotor.ui.progress_section.workout_details

import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.WorkoutDetails
import tech.torravel.fitapps_arch.mvi.MviEffect

public sealed class WorkoutDetailsEffect : MviEffect {

    /**
     * Carries no data, so one shared object stands for every back request.
     */
    public data object MoveBack : WorkoutDetailsEffect()

    /**
     * Holds both the chosen exercise and the whole workout it belongs to.
     */
    public data class NavigateToExerciseDetails(
        public val exercise: Exercise,
        public val workoutDetails: WorkoutDetails
    ) : WorkoutDetailsEffect()

    public data class NavigateToWorkoutPreview(public val workoutDetails: WorkoutDetails) :
        WorkoutDetailsEffect()

    public data class NavigateToShareWorkout(
        public val workoutDetails: WorkoutDetails,
        public val imageId: Int
    ) : WorkoutDetailsEffect()
}
