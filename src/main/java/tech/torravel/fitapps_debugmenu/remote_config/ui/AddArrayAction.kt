/*
 * Appends an empty nested array to the given array's items, after first setting the shared state
 * value to null.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf

internal class AddArrayAction(
    private val array: RemoteConfigUiModel.Array,
    private val state: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        state.value = null
        array.items.add(RemoteConfigUiModel.Array(mutableStateListOf()))
    }
}
