/*
 * Wraps the event sink as a no-argument callback that reports closing the gym users banner.
 */
package com.elnotor.ui.progress_section

internal class CloseGymUsersBannerClickAction(
    private val onEvent: (ProgressSectionEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() = onEvent(ProgressSectionEvent.OnCloseGymUsersBannerClick)

}
