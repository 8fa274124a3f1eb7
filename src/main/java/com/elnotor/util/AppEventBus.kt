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
}
