/*
 * No-argument callback that hands scrollTo a target ten items before the current selection, along
 * with the shared scope and scrolling flag.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ScrollBackTen(
    private val state: ValuePickerState<*>,
    private val scope: CoroutineScope,
    private val scrollingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scrollTo(
            scope = scope,
            state = state,
            scrollingState = scrollingState,
            index = state.selectedItemIndex - 10
        )
    }
}
