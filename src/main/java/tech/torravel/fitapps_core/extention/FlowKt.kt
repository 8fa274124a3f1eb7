package tech.torravel.fitapps_core.extention

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits, suspending while the flow's buffer is full, so effects sent one after another all arrive.
 */
suspend fun <T> MutableSharedFlow<T>.emitValue(value: T) = emit(value)

/**
 * Emits, suspending until every subscriber has room for the value.
 */
suspend fun <T> MutableSharedFlow<T>.emitEvent(value: T) = emit(value)

/**
 * Emits to every subscriber of the shared flow, suspending until each has taken the value.
 */
suspend fun <T> MutableSharedFlow<T>.sharedEmit(value: T) = emit(value)

/**
 * [emitEvent] under the name that some view models call.
 */
suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)
