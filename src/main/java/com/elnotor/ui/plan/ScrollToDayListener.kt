/*
 * Forwards an index and a smooth flag to the fragment's scrollToDay.
 */
package com.elnotor.ui.plan

class ScrollToDayListener(
    private val fragment: PlanFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(index: Int, smooth: Boolean) {
        fragment.scrollToDay(index, smooth)
    }
}
