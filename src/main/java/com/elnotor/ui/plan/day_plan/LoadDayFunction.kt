/*
 * Reloads the day for the fragment's workout date, but only while the network manager reports
 * being online; offline it does nothing.
 */
package com.elnotor.ui.plan.day_plan

internal class LoadDayFunction(private val dayPlanFragment: DayPlanFragment) : Function0<Unit> {
    override fun invoke() {
        val isOnline = this.dayPlanFragment.networkManager.isOnline
        if (isOnline) {
            this.dayPlanFragment.dayPlanViewModel.loadDay(this.dayPlanFragment.workoutDate)
        }
    }
}
