/*
 * Sends OnTotalDurationClicked through onEvent when invoked as a no-argument click handler.
 */
package com.elnotor.ui.progress_section

class TotalDurationClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProgressSectionEvent.OnTotalDurationClicked)
    }
}
