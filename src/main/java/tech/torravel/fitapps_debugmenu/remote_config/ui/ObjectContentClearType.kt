/*
 * Clears the shared selected-type holder by writing null, whatever type it held before.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Resets the selected element type.
 */
internal class ObjectContentClearType(
    private val selectedType: MutableState<AddElementType?>,
) : () -> Unit {

    override fun invoke() {
        selectedType.value = null
    }
}
