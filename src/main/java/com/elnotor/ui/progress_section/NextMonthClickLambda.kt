/*
 * Sends OnNextMonthClicked through onEvent when the next-month button invokes it.
 */
package com.elnotor.ui.progress_section

class NextMonthClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProgressSectionEvent.OnNextMonthClicked)
    }
}
