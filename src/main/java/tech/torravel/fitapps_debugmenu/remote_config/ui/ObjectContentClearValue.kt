/*
 * Resets the shared selected-type state to null, the same write the other clear actions make.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Resets the selected element type.
 */
internal class ObjectContentClearValue(
    private val selectedType: MutableState<AddElementType?>,
) : () -> Unit {

    override fun invoke() {
        selectedType.value = null
    }
}
