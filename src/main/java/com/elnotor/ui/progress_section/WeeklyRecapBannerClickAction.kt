/*
 * No-argument callback that sends OnWeeklyRecapBannerClick to the given event sink.
 */
package com.elnotor.ui.progress_section

internal class WeeklyRecapBannerClickAction(
    private val onEvent: (ProgressSectionEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() = onEvent(ProgressSectionEvent.OnWeeklyRecapBannerClick)

}
