/*
 * Shows a ProgressButton that is enabled only while the shared boolean state is true, with a label
 * built from that same state.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ProgressButtonToggleContent(
    state: MutableState<Boolean>
) {
    ProgressButton(
        enabled = state.value,
        content = { ProgressButtonLabel(state = state) }
    )
}
