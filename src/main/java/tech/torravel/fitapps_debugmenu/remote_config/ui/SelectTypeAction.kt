/*
 * Stores the chosen element type in the shared state and replaces any earlier choice.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

internal class SelectTypeAction(
    private val state: MutableState<AddElementType?>
) : (AddElementType) -> Unit {
    override fun invoke(type: AddElementType) {
        state.value = type
    }
}
