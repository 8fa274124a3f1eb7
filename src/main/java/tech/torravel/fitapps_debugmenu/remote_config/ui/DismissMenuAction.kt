/*
 * Function object that runs the caller's dismiss callback first and then closes the menu by
 * setting the shared expanded flag to false.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        state.value = false
    }
}
