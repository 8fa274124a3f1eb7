/*
 * Feeds this Int flow to a CounterCollector until the flow completes; first = true stops after a
 * single value.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Int>.observeCounter(
    fragment: WorkoutPreviewFragment,
    first: Boolean = false,
    collector: CounterCollector = CounterCollector(fragment),
): Unit = (if (first) take(1) else this).collect(collector)
