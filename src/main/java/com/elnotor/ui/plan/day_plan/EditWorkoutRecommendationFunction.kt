/*
 * Forwards an edited workout recommendation and its optional workout id to the view model,
 * together with the fragment's workout date.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.workout.WorkoutRecommendation

internal class EditWorkoutRecommendationFunction(private val dayPlanFragment: DayPlanFragment) : Function2<String?, WorkoutRecommendation, Unit> {
    override fun invoke(workoutId: String?, data: WorkoutRecommendation) {
        // The date is read from the fragment outside the launch block and passed in.
        val date = this.dayPlanFragment.workoutDate
        this.dayPlanFragment.dayPlanViewModel.launch {
            dayPlanFragment.dayPlanViewModel.onEditWorkoutRecommendationClick(date, workoutId, data)
        }
    }
}
