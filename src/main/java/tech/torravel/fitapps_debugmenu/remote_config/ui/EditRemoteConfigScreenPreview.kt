/*
 * Design-time preview that renders the edit remote-config screen inside MaterialTheme, with a
 * navigation controller created just for the preview.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

@Preview
@Composable
private fun EditRemoteConfigScreenPreview() {
    MaterialTheme {
        EditRemoteConfigScreen(
            navController = rememberNavController()
        )
    }
}
