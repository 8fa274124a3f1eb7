package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Stores the element type chosen by the user.
 */
internal class ObjectContentTypeSelected(
    private val selectedType: MutableState<AddElementType?>,
) : (AddElementType) -> Unit {

    override fun invoke(type: AddElementType) {
        // Overwrites any earlier choice. This action never stores null.
        selectedType.value = type
    }
}
