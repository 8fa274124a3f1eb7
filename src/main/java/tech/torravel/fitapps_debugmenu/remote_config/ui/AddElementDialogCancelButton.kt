/*
 * Button whose click runs the given callback and whose content is the shared cancelButtonLambda.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.material.Button
import androidx.compose.runtime.Composable

internal class AddElementDialogCancelButton(
    private val content: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = content,
            content = cancelButtonLambda
        )
    }
}
