/*
 * Composable menu content that emits one dropdown item for each AddElementType value, labelled
 * with its readableName. Clicking an item passes that type to onTypeSelected, then collapses the
 * menu through the shared expanded flag.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class SelectElementTypeMenuItems(
    private val onTypeSelected: (AddElementType) -> Unit,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        for (type in AddElementType.values()) {
            // The handler is remembered per type, so each item keeps its own lambda until the
            // callback, type or state changes.
            DropdownMenuItem(
                onClick = remember(onTypeSelected, type, expandedState) {
                    {
                        onTypeSelected(type)
                        expandedState.value = false
                    }
                }
            ) {
                Text(text = type.readableName)
            }
        }
    }
}
