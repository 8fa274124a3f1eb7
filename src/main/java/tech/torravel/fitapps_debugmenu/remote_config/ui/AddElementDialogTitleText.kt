/*
 * Composable that shows the string fixed at construction as a plain Text.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class AddElementDialogTitleText(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text
        )
    }
}
