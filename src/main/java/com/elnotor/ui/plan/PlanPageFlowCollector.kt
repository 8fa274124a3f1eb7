/*
 * Scrolls the fragment's view pager to each emitted page index, first loading enabled days from
 * the day adapter if the pager is empty.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class PlanPageFlowCollector(
    private val fragment: PlanFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        currentCoroutineContext().ensureActive()
        // The pager is filled from the enabled days on the first emission, later emissions scroll smoothly
        if (fragment.planPagerAdapter.days.isEmpty()) {
            fragment.planPagerAdapter.updateDays(
                fragment.dayDataAdapter.differ.currentList.filter { it.enable }
            )
            // The page is the value minus 3, so value 5 selects page 2.
            fragment.binding.viewPager.setCurrentItem(
                (value - 3),
                false
            )
        } else {
            fragment.binding.viewPager.setCurrentItem(
                (value - 3),
                true
            )
        }
    }
}
