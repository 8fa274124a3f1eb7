/*
 * Callable action that closes a menu by setting its shared expanded flag to false.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

private class HideTypeMenuAction(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.value = false
    }
}
