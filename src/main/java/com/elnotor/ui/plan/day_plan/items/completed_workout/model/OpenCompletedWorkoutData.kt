/*
 * Wraps a completed workout recommendation so the day plan can open it through the shared
 * workout-opening path; toOpenWorkoutData turns it into an OpenWorkoutData for a chosen date and
 * entry point.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout.model

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.completed_workout.CompletedWorkoutsCardHelper
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData
import java.time.LocalDate

data class OpenCompletedWorkoutData(
    val completedWorkout: CompletedWorkoutRecommendation,
    val isFemaleFlow: Boolean
) : BaseOpenWorkoutData {

    /**
     * Takes the date and entry point from the caller and everything else from completedWorkout:
     * CompletedWorkoutsCardHelper resolves the source, and the preview is the workout type's icon.
     * isFirstWorkoutFlow is always false, and an empty targetAreas list marks the workout as still
     * generating.
     */
    override fun toOpenWorkoutData(
        date: LocalDate,
        sourceOfOpen: WorkoutStartedFrom
    ): OpenWorkoutData = OpenWorkoutData(
        date = date,
        localName = completedWorkout.localName,
        source = CompletedWorkoutsCardHelper.resolveWorkoutSource(completedWorkout),
        startedFrom = sourceOfOpen,
        isFirstWorkoutFlow = false,
        workout = completedWorkout,
        isGenerating = completedWorkout.targetAreas.isEmpty(),
        previewRes = completedWorkout.workoutType.iconRes
    )

}
