/*
 * Renders a confirm button that checks the key and value states and passes them to onConfirm, or
 * else shows a toast naming the empty fields. onDismiss runs after either branch, so the dialog
 * closes even when the input is rejected. A field counts as valid when its flag hides it or when
 * it holds non-blank text.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import tech.torravel.fitapps_core_android.extention.showToast

internal class AddElementDialogActions(
    private val showKey: Boolean,
    private val showValue: Boolean,
    private val keyState: MutableState<String?>,
    private val valueState: MutableState<String?>,
    private val onConfirm: (key: String?, value: String?) -> Unit,
    private val onDismiss: () -> Unit,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = {
                val validKey = !showKey || !keyState.value.isNullOrBlank()
                val validValue = !showValue || !valueState.value.isNullOrBlank()
                if (validKey && validValue) {
                    // Both values are passed as they stand, so a hidden field passes whatever its
                    // state holds, which may be null.
                    onConfirm(keyState.value, valueState.value)
                } else {
                    context.showToast(
                        buildString {
                            append("Error: ")
                            if (!validKey) {
                                append("key")
                            }
                            if (!validValue) {
                                // For example, if both are empty the toast reads "Error: key and
                                // value must not be empty", and if only the value is empty it
                                // reads "Error: value must not be empty".
                                if (!validKey) {
                                    append(" and ")
                                }
                                append("value")
                            }
                            append(" must not be empty")
                        }
                    )
                }
                onDismiss()
            },
            content = addButtonLambda
        )
    }
}
