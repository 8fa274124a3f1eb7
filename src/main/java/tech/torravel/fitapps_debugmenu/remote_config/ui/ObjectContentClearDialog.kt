/*
 * Sets the shared selected-type state to null, and repeated calls leave it null.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Resets the selected element type.
 */
internal class ObjectContentClearDialog(
    private val selectedType: MutableState<AddElementType?>,
) : () -> Unit {

    override fun invoke() {
        selectedType.value = null
    }
}
