/*
 * Function object that opens a menu by setting the shared expanded flag to true.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

private class ExpandMenuAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
