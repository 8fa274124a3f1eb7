package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Returns a version of this action that ignores invocations made within [delayMillis]
 * of the last accepted one.
 */
@Composable
fun (() -> Unit).debounce(
    delayMillis: Long = 500L
): () -> Unit {
    // The wrapper keeps the same instance across recompositions but always calls the latest
    // action.
    val currentAction by rememberUpdatedState(this)
    return remember {
        // Starting at 0 lets the first call pass. With 500 ms, calls at 1000 and 1501 run, but one
        // at 1400 is ignored.
        var lastInvokeTime = 0L
        val debouncedAction: () -> Unit = {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastInvokeTime > delayMillis) {
                lastInvokeTime = currentTimeMillis
                currentAction()
            }
        }
        debouncedAction
    }
}
