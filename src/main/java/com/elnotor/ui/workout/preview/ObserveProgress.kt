/*
 * Sends Int progress values to a ProgressCollector that labels the start button; first = true
 * collects just one value.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Int>.observeProgress(
    fragment: WorkoutPreviewFragment,
    first: Boolean = false,
    collector: ProgressCollector = ProgressCollector(fragment),
): Unit = (if (first) take(1) else this).collect(collector)
