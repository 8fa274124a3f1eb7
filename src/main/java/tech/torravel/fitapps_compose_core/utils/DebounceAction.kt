/*
 * Wraps an action so that calls within delayMillis of the last accepted call are dropped.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun (() -> Unit).debounce(
    delayMillis: Long = 500L,
): () -> Unit {
    // The remembered wrapper reads this state, so it runs the newest action.
    val actionState = rememberUpdatedState(newValue = this)
    return remember {
        var lastInvokeTime = 0L
        {
            val currentTime = System.currentTimeMillis()
            // The check is strictly greater: with a 500 ms delay, a call exactly 500 ms later is
            // dropped.
            val shouldInvokeAction = currentTime - lastInvokeTime > delayMillis
            if (shouldInvokeAction) {
                lastInvokeTime = currentTime
                actionState.value.invoke()
            }
        }
    }
}
