/*
 * Sends OnWorkoutsCountsClicked through onEvent each time it is invoked as a no-argument click
 * handler.
 */
package com.elnotor.ui.progress_section

class WorkoutsCountsClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProgressSectionEvent.OnWorkoutsCountsClicked)
    }
}
