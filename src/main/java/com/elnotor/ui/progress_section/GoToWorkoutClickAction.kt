/*
 * No-argument callback that sends OnGoToWorkoutClicked to the given event sink.
 */
package com.elnotor.ui.progress_section

internal class GoToWorkoutClickAction(
    private val onEvent: (ProgressSectionEvent) -> Unit
) : () -> Unit {

    override operator fun invoke() = onEvent(ProgressSectionEvent.OnGoToWorkoutClicked)

}
