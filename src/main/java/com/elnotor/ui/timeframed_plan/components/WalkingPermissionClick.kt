/*
 * No-argument click callback that forwards the step-tracker permission request event to onEvent.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class WalkingPermissionClick(
    private val onEvent: (UiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onEvent(UiEvent.OnRequestStepTrackerPermissionClick)
    }
}
