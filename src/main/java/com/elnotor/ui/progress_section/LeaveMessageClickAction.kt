/*
 * No-argument callback that sends the banner's leave-message click event to the sink.
 */
package com.elnotor.ui.progress_section

internal class LeaveMessageClickAction(
    private val onEvent: (ProgressSectionEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() = onEvent(ProgressSectionEvent.OnLeaveMessageGymUsersBannerClick)

}
