/*
 * Collects a Unit stream into a RateUsEventCollector for the given activity, optionally only its
 * first value; invoke suspends until the stream ends or is cancelled.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class RateUsEventCollection(
    private val flow: Flow<Unit>,
    private val onlyFirst: Boolean,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // onlyFirst limits collection to the first emitted value
        (if (onlyFirst) flow.take(1)
        else flow)
            .collect(RateUsEventCollector(
                activity)
            )
    }
}
