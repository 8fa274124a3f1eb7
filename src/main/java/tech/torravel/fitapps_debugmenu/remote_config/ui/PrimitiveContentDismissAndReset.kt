/*
 * Runs the confirm callback and then clears the shared dialog flag.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

/**
 * Runs [onConfirm] and then hides the dialog.
 */
internal class PrimitiveContentDismissAndReset(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        onConfirm()
        // Runs after onConfirm, so a throwing callback leaves the flag untouched.
        showDialog.value = false
    }
}
