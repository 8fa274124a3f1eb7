/*
 * Builds and remembers a modal bottom sheet state that also records which content type T is
 * showing. The type sits in saveable state, so after state restoration the sheet is shown again.
 * Each time the sheet settles into Hidden, onHide may be called with the current type.
 */
package tech.torravel.fitapps_compose_material2.state

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> rememberMultiTypeModalBottomSheetState(
    onHide: ((T?) -> Unit)? = null,
): MultiTypeModalBottomSheetState<T> {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val bottomSheetTypeState = rememberSaveable { mutableStateOf<T?>(null) }
    val bottomSheetContentType = remember { derivedStateOf { bottomSheetTypeState.value } }
    val state = remember(sheetState, scope) {
        MultiTypeModalBottomSheetStateImpl(sheetState, bottomSheetTypeState, scope)
    }

    // A type restored from saved state is shown again
    LaunchedEffect(Unit) {
        if (bottomSheetContentType.value != null && !sheetState.isVisible) {
            sheetState.show()
        }
    }

    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // wasHidden is null on the first Hidden value and true after updateType(null), so
            // onHide fires only for other hides, such as a swipe, and resetting it to false arms
            // the next one.
            if (state.wasHidden == false && onHide != null) onHide(state.bottomSheetType.value)
            state.wasHidden = false
        }
    }

    return state
}
