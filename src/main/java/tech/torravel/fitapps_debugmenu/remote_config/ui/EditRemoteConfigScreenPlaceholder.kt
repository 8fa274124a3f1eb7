/*
 * Declares a private composable placeholder that throws NullPointerException whenever it is
 * composed.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.Composable

@Composable
private fun EditRemoteConfigPlaceHolder() {
    throw NullPointerException()
}
