/*
 * Starts a workout chosen by numeric id through the view model's debug click handler, run inside
 * its launch block.
 */
package com.elnotor.ui.plan.day_plan

internal class StartWorkoutByIdDebugFunction(private val viewModel: DayPlanViewModel) : Function1<Int, Unit> {
    override fun invoke(workoutId: Int) {
        this.viewModel.launch { this@StartWorkoutByIdDebugFunction.viewModel.onStartWorkoutByIdDebugClick(workoutId) }
    }
}
