/*
 * Navigates from the day plan screen to the extras screen through the fragment's navigation
 * controller.
 */
package com.elnotor.ui.plan.day_plan

import androidx.navigation.fragment.NavHostFragment
import com.elnotor.ui.extras.ExtrasFragment
import com.elnotor.util.extention.navigateSafely
import elnotor.workout.home.gym.abs.loseweight.R

internal class OpenExtrasFunction(private val dayPlanFragment: DayPlanFragment) : Function0<Unit> {
    override fun invoke() {
        val navControllerDayPlan = NavHostFragment.findNavController(this.dayPlanFragment);
        val newArgs = ExtrasFragment.newArgs(true, false, null)
        // navigateSafely is the project's own extension and is used here in place of a plain
        // navigate call.
        navControllerDayPlan.navigateSafely(R.id.action_menu_to_extras, newArgs)
    }
}
