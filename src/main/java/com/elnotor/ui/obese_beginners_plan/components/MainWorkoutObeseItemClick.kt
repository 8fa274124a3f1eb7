/*
 * Click callback that forwards OnMainWorkoutClick, built from the captured name and index, to
 * onEvent on each call.
 */
package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.UiEvent

private class MainWorkoutObeseItemClick(
    private val onEvent: (UiEvent) -> Unit,
    private val name: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnMainWorkoutClick(name, index))
    }
}
