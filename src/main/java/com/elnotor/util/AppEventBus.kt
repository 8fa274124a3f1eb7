package com.elnotor.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppEventBus {
    /**
     * One extra buffer slot lets a single emit go through without a collector waiting. With no
     * replay, late subscribers miss earlier events.
     */
    private val mutableFlow = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)

    val flow = mutableFlow.asSharedFlow()

    /** Suspends while the buffer is full and a collector is still busy with earlier events. */
    suspend fun emit(event: AppEvent) = mutableFlow.emit(event)
}
