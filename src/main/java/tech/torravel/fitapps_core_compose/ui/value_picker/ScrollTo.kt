package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animates the picker to [index] in [scope]; [scrollingState] is true while the animation runs.
 */
internal fun scrollTo(
    scope: CoroutineScope,
    state: ValuePickerState<*>,
    scrollingState: MutableState<Boolean>,
    index: Int,
) {
    scope.launch {
        scrollingState.value = true
        try {
            state.scrollToItem(index)
        } finally {
            scrollingState.value = false
        }
    }
}
