/*
 * Sends OnStreakBannerClicked through onEvent when invoked as a no-argument click handler.
 */
package com.elnotor.ui.progress_section

class StreakBannerClickLambda(
    val onEvent: Function1<ProgressSectionEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onEvent.invoke(ProgressSectionEvent.OnStreakBannerClicked)
    }
}
