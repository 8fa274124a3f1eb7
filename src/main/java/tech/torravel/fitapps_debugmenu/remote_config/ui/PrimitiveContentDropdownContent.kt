/*
 * Composable dropdown content with one item: a padded delete label drawn in the theme's error
 * color.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_debugmenu.R

@Composable
private fun ColumnScope.PrimitiveContentDropdownContent(
    onDismiss: () -> Unit,
    expandedState: MutableState<Boolean>,
) {
    // The click handler is remembered and keyed on both onDismiss and expandedState. The same
    // DismissMenuAction instance survives recompositions and is rebuilt only when either argument
    // changes.
    DropdownMenuItem(
        onClick = remember(onDismiss, expandedState) { DismissMenuAction(onDismiss, expandedState) },
        content = {
            Text(
                modifier = Modifier.padding(horizontal = defaultSpacing.dp),
                text = stringResource(R.string.remote_config_primitive_entry_menu_delete),
                color = MaterialTheme.colors.error,
            )
        }
    )
}
