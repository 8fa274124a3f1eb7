package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

// Collects the flow with a collector built for the fragment; with first set, only the first value is taken.
internal suspend fun <T> Flow<T>.observeItems(
    fragment: WorkoutPreviewFragment,
    first: Boolean = false,
    collector: (WorkoutPreviewFragment) -> FlowCollector<T>,
): Unit = (if (first) take(1) else this).collect(collector(fragment))
