/*
 * Composable menu body with a single Delete item. Clicking it runs the dismiss callback and then
 * closes the menu through the shared expanded state.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ColumnScope.DropdownMenuContent(
    expanded: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // Keyed on both inputs, so a new action is built only when the callback or the state object
    // changes. The click handler stays the same across recompositions.
    val dismissRequest = remember(
        onDismiss,
        expanded
    ) { DismissMenuAction(onDismiss, expanded) }
    DropdownMenuItem(
        onClick = dismissRequest,
        content = { Text(text = "Delete") }
    )
}
