/*
 * Wraps a MutableState as a (Boolean) -> Unit callback that stores each value it receives.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.MutableState

private class CheckedStateChangeListener(
    private val checkedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        checkedState.value = newState
    }
}
