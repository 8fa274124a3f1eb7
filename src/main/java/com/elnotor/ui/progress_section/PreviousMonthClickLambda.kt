/*
 * Sends OnPreviousMonthClicked through onEvent when the previous-month button invokes it.
 */
package com.elnotor.ui.progress_section

class PreviousMonthClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProgressSectionEvent.OnPreviousMonthClicked)
    }
}
