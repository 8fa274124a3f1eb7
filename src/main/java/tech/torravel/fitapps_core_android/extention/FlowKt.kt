/*
 * Runs an action on each value of a flow, with an optional one-shot mode. The CoroutineScope
 * extensions check the receiver scope before each value and, when one-shot, cancel that whole
 * scope after the first handled value. The top-level functions instead check the caller's context
 * and cut the flow with take(1), so only the collection ends.
 */
package tech.torravel.fitapps_core_android.extention

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

suspend fun <T> CoroutineScope.collect(
    flow: Flow<T>,
    oneShot: Boolean,
    action: suspend CoroutineScope.(T) -> Unit
) = flow.collect {
    ensureActive()

    action.invoke(this, it)
    // A one-shot collection stops the whole scope after the first value
    if (oneShot) cancel()
}

suspend fun <T> CoroutineScope.collectNotNull(
    flow: Flow<T>,
    oneShot: Boolean,
    action: suspend CoroutineScope.(T) -> Unit
) = flow.collect {
    ensureActive()
    // Nulls return before cancel, so one-shot waits for the first non-null value.
    if (it == null) return@collect
    action.invoke(this, it)
    if (oneShot) cancel()
}

suspend fun <T> launchAndCollect(
    flow: Flow<T>,
    oneShot: Boolean,
    action: suspend (T) -> Unit
) = (if (oneShot) flow.take(1) else flow).collect { value ->
    currentCoroutineContext().ensureActive()
    action(value)
}

/**
 * Filtering before take(1) makes one-shot keep the first non-null value.
 */
suspend fun <T> launchAndCollectNotNull(
    flow: Flow<T>,
    oneShot: Boolean,
    action: suspend (T) -> Unit
) = flow.filter { it != null }.let { if (oneShot) it.take(1) else it }.collect { value ->
    currentCoroutineContext().ensureActive()
    action(value)
}
