/*
 * Runs a suspending block as a Compose effect on a caller-given coroutine context, restarting it
 * when its keys change. Each overload passes its keys to LaunchedEffect. LaunchedEffect cancels
 * the running block and starts a new one on any key change, and cancels it when leaving the
 * composition.
 */
package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Launches [block] in [context] when entering the composition and relaunches it whenever
 * one of the keys changes.
 */
@NonRestartableComposable
@Composable
internal fun LaunchedContextEffect(
    context: CoroutineContext,
    key1: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    LaunchedEffect(key1) {
        // withContext suspends until block finishes, so cancelling the LaunchedEffect job also
        // cancels the block.
        withContext(context) { block() }
    }
}

@NonRestartableComposable
@Composable
internal fun LaunchedContextEffect(
    context: CoroutineContext,
    key1: Any?,
    key2: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    LaunchedEffect(key1, key2) {
        withContext(context) { block() }
    }
}

@NonRestartableComposable
@Composable
internal fun LaunchedContextEffect(
    context: CoroutineContext,
    key1: Any?,
    key2: Any?,
    key3: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    LaunchedEffect(key1, key2, key3) {
        withContext(context) { block() }
    }
}

@NonRestartableComposable
@Composable
internal fun LaunchedContextEffect(
    context: CoroutineContext,
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    // The spread hands each key to LaunchedEffect as a separate key.
    LaunchedEffect(*keys) {
        withContext(context) { block() }
    }
}
