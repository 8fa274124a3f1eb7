/*
 * Returns the next loaded count, one more than loadedCount.
 */
package com.elnotor.ui.workout.preview

fun WorkoutPreviewViewModel.incrementCount(
    loadedCount: Int,
    it: Boolean
): Int = loadedCount + 1
