/*
 * Writes true to the shared dialog flag, and calling it when already true changes nothing.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Shows the dialog.
 */
internal class PrimitiveContentSetTrue(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showDialog.value = true
    }
}
