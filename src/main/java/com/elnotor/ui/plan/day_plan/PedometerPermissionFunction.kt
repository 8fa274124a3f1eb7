/*
 * Shows the pedometer permission dialog in the fragment's child fragment manager, under a fixed
 * tag.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.service.PedometerPermissionDialog

internal class PedometerPermissionFunction(private val dayPlanFragment: DayPlanFragment) : Function0<Unit> {
    override fun invoke() {
        PedometerPermissionDialog().show(this.dayPlanFragment.childFragmentManager, "PedometerPermissionDialog")
    }
}
