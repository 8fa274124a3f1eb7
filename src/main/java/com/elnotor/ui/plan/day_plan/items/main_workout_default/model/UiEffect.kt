/*
 * One-shot effects from the main workout card: open the editor with the workout and its local
 * name, or navigate using data for opening it.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default.model

import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData

sealed interface UiEffect {
    data class EditWorkout(val localName: String?, val workout: WorkoutRecommendation) : UiEffect
    data class NavigateToWorkout(val openWorkoutData: BaseOpenWorkoutData) : UiEffect
}
