/*
 * Carries what the big-image workout card needs to open a workout, and turns it into the shared
 * OpenWorkoutData once the caller supplies the date and where the opening started. Everything else
 * is copied from the fields: the workout, its nullable local name, the source, the first-workout
 * flag and the big preview drawable.
 */
package com.elnotor.ui.plan.day_plan.items.big_img_workout

import androidx.annotation.DrawableRes
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData
import java.time.LocalDate

data class OpenBigImgWorkoutData(
    val modifiedWorkout: WorkoutRecommendation,
    val localName: String?,
    val workoutSource: WorkoutSource,
    val isFirstWorkoutFlow: Boolean,
    @DrawableRes val bigPreviewResId: Int
) : BaseOpenWorkoutData {
    override fun toOpenWorkoutData(
        date: LocalDate,
        sourceOfOpen: WorkoutStartedFrom
    ): OpenWorkoutData {
        // isGenerating is true exactly when the workout's exercise list is empty. previewRes comes
        // from the workout type's icon, while bigPreviewRes is the drawable held by this class.
        return OpenWorkoutData(
            date = date,
            localName = localName,
            source = workoutSource,
            startedFrom = sourceOfOpen,
            isFirstWorkoutFlow = isFirstWorkoutFlow,
            workout = modifiedWorkout,
            isGenerating = modifiedWorkout.exercises.isEmpty(),
            previewRes = modifiedWorkout.workoutType.iconRes,
            bigPreviewRes = bigPreviewResId,
        )
    }
}
