/*
 * Gives the foundation progress button a Material 2 default: a 29 dp Material circular indicator
 * fills the progress slot unless the caller supplies one, and every other argument is forwarded
 * unchanged.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicProgressButton

@Composable
public fun ProgressButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    progressIndicator: @Composable BoxScope.() -> Unit =
        { CircularProgressIndicator(modifier = Modifier.size(29.dp)) },
    button: @Composable BoxScope.() -> Unit,
) {
    // Arguments are passed positionally in BasicProgressButton's order, with modifier last.
    BasicProgressButton(enabled, progressIndicator, button, modifier)
}
