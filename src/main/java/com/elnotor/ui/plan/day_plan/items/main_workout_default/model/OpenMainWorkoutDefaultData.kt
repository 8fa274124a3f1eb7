/*
 * Holds what the main workout card needs to open a workout, and builds the full OpenWorkoutData
 * once the date and open source are known.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default.model

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData
import java.time.LocalDate

data class OpenMainWorkoutDefaultData(
    val modifiedWorkout: WorkoutRecommendation,
    val localName: String?,
    val workoutSource: WorkoutSource,
    val isFirstWorkoutFlow: Boolean,
    val previewResId: Int
) : BaseOpenWorkoutData {
    override fun toOpenWorkoutData(
        date: LocalDate,
        sourceOfOpen: WorkoutStartedFrom
    ): OpenWorkoutData {
        // isGenerating is true while the workout still has no target areas. The preview is the
        // workout's own previewResId, or its workout type's icon when that is null.
        return OpenWorkoutData(
            date = date,
            localName = localName,
            source = workoutSource,
            startedFrom = sourceOfOpen,
            isFirstWorkoutFlow = isFirstWorkoutFlow,
            workout = modifiedWorkout,
            isGenerating = modifiedWorkout.targetAreas.isEmpty(),
            previewRes = modifiedWorkout.previewResId ?: modifiedWorkout.workoutType.iconRes
        )
    }
}
