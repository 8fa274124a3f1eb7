/*
 * Click callback: each invocation sends OnChangeWorkoutClick with the captured name and index to
 * onEvent.
 */
package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.UiEvent

private class MainWorkoutItemChangeClick(
    private val onEvent: (UiEvent) -> Unit,
    private val name: String,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnChangeWorkoutClick(name, index))
    }
}
