/*
 * Passes the completion data of an unsynced workout to the view model's click handler, running it
 * inside the view model's launch block.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.workout.WorkoutCompletionData

internal class StartUnsyncedWorkoutFunction(private val dayPlanFragment: DayPlanFragment) : Function1<WorkoutCompletionData, Unit> {
    override fun invoke(data: WorkoutCompletionData) {
        val viewModel = this.dayPlanFragment.dayPlanViewModel
        viewModel.launch { viewModel.onStartUnsyncedWorkoutClick(data) }
    }
}
