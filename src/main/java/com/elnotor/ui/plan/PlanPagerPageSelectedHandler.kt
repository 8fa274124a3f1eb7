package com.elnotor.ui.plan

import com.elnotor.domain.model.plan.DayData

class PlanPagerPageSelectedHandler(
    private val fragment: PlanFragment
) : (DayData, Int) -> Unit {
    override fun invoke(data: DayData, position: Int) {
        var pagerPosition = position
        // During the initial scroll the current day's index is reported instead; nothing is sent while it is unknown
        val canSkip = fragment.isInitialScroll && (fragment.getCurrentDayIndex().also { pagerPosition = it } == -1)
        // getCurrentDayIndex is called only during the initial scroll, because && short-circuits;
        // otherwise the reported index is sent unchanged.
        if (!canSkip) {
            fragment.planViewModel.sendCurrentPagerPosition(pagerPosition)
        }
    }
}
