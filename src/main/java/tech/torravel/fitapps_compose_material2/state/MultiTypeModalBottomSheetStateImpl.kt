package tech.torravel.fitapps_compose_material2.state

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Immutable
internal class MultiTypeModalBottomSheetStateImpl<T>(
    val sheetState: ModalBottomSheetState,
    val bottomSheetType: MutableState<T?>,
    private val scope: CoroutineScope,
) : MultiTypeModalBottomSheetState<T> {

    /**
     *  Keeps onHide from being called for the initial hidden state (null) and for
     *  hides started by [updateType] (true). onHide is only called while this is false.
     */
    var wasHidden: Boolean? = null

    override fun updateType(
        value: T?,
        onUpdate: (suspend () -> Unit)?
    ) {
        scope.launch {
            if (value == null) {
                // Set before hiding so the hidden-state effect skips onHide for hides started by
                // this call.
                wasHidden = true
                hide()
            } else {
                show(value)
            }
            // Runs only after show or hide has finished suspending.
            onUpdate?.invoke()
        }
    }

    suspend fun hide() {
        sheetState.hide()
    }

    suspend fun show(value: T) {
        // The type is set before showing so the sheet already holds the new content when it opens.
        bottomSheetType.value = value
        sheetState.show()
    }
}
