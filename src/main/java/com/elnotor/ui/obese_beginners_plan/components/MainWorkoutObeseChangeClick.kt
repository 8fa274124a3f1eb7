package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.UiEvent

/**
 * Sends the same OnChangeWorkoutClick(name, index) event as MainWorkoutItemChangeClick for the
 * same arguments.
 */
private class MainWorkoutObeseChangeClick(
    private val onEvent: (UiEvent) -> Unit,
    private val name: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnChangeWorkoutClick(name, index))
    }
}
