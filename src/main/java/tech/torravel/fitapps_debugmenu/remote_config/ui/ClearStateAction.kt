/*
 * Sets the held state's value to null each time it is invoked.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState

internal class ClearStateAction(
    private val state: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
