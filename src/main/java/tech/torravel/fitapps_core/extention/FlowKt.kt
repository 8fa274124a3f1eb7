package tech.torravel.fitapps_core.extention

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits without suspending. The value is dropped when the flow has no free buffer, so a flow used
 * with this needs extraBufferCapacity or replay.
 */
fun <T> MutableSharedFlow<T>.emitValue(value: T): Boolean = tryEmit(value)

/**
 * Emits, suspending until every subscriber has room for the value.
 */
suspend fun <T> MutableSharedFlow<T>.emitEvent(value: T) = emit(value)

/**
 * Emits to every subscriber of the shared flow, suspending until each has taken the value.
 */
suspend fun <T> MutableSharedFlow<T>.sharedEmit(value: T) = emit(value)
