/*
 * A flow collector that runs the given action only for MoveBack effects and ignores every other
 * effect.
 */
package com.elnotor.ui.progress_section.weekly_recap

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class WeeklyRecapEffectCollector(val action: () -> Unit) : FlowCollector<WeeklyRecapEffect> {
        override suspend fun emit(value: WeeklyRecapEffect) {
            // Throws CancellationException if the collecting coroutine has been cancelled, so no
            // action runs after cancellation.
            currentCoroutineContext().ensureActive()
            if (value is WeeklyRecapEffect.MoveBack) {
                action()
            }
        }
    }
