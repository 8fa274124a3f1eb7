/*
 * Shows full-width, single-line text fields for the key and the value, each only when its show
 * flag is set, and writes every edit straight into the matching state. AddElementDialogActions
 * reads these same kinds of states when confirming, so typed text reaches its check only if both
 * are given the same state objects.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AddElementDialogFields(
    private val showKey: Boolean,
    private val keyState: MutableState<String?>,
    private val showValue: Boolean,
    private val valueState: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
        ) {
            if (showKey) {
                // A null state is shown as an empty field, and the first edit replaces the null
                // with the typed string.
                TextField(
                    value = keyState.value ?: "",
                    onValueChange = { keyState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = typeKeyFieldLambda,
                    singleLine = true,
                )
            }
            if (showValue) {
                TextField(
                    value = valueState.value ?: "",
                    onValueChange = { valueState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = typeValueFieldLambda,
                    singleLine = true,
                )
            }
        }
    }
}
