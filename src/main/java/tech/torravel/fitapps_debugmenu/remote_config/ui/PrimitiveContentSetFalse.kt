/*
 * Writes false to the shared dialog flag, which every holder of this MutableState sees.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the dialog.
 */
internal class PrimitiveContentSetFalse(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showDialog.value = false
    }
}
