package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember

/**
 * Runs [function] during composition on first use and whenever [key] changes.
 */
@Composable
@NonRestartableComposable
fun sideKeyEffect(
    key: Any?,
    function: () -> Unit
) {
    // Runs synchronously inside remember's calculation, before composition commits; returning
    // function only fills the slot.
    remember(key) {
        function()
        function
    }
}
