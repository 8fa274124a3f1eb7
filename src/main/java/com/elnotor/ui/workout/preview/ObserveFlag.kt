/*
 * Runs a FlagCollector on this Boolean flow, so each value opens the error dialog; first limits it
 * to one.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Boolean>.observeFlag(
    fragment: WorkoutPreviewFragment,
    first: Boolean = false,
    collector: FlagCollector = FlagCollector(fragment),
): Unit = (if (first) take(1) else this).collect(collector)
