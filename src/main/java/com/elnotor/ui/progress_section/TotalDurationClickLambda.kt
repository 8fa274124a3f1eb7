package com.elnotor.ui.progress_section

class TotalDurationClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    /**
     * Sends the OnTotalDurationClicked event to onEvent on every tap.
     */
    override fun invoke() {
        val function1 = this.onEvent
        val obj = ProgressSectionEvent.OnTotalDurationClicked
        function1.invoke(obj)
    }
}
