/*
 * Appends an empty object, backed by a state map, to the array's items after setting the shared
 * state to null.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf

internal class AddObjectAction(
    private val array: RemoteConfigUiModel.Array,
    private val state: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        state.value = null
        array.items.add(RemoteConfigUiModel.Object(mutableStateMapOf()))
    }
}
