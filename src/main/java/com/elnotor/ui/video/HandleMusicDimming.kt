/*
 * Lowers a dimming counter kept in the view model's delegated property and reports through the
 * completion events when dimming ends or starts again.
 */
package com.elnotor.ui.video

import com.elnotor.util.workout_video.TimeToInsert

internal suspend fun WorkoutVideoViewModel.handleMusicDimming(timeToInsert: Int, isStart: Boolean) {
    dimmedMusicDelegate.setValue(
        this,
        WorkoutVideoViewModel.delegatedProperties[0],
        (dimmedMusicDelegate.getValue(
            this,
            WorkoutVideoViewModel.delegatedProperties[0]
        ) as java.lang.Number).intValue() - 1
    )
    // Only an exact zero emits false. A counter of 1 becomes 0 and emits false, while 2 becomes 1
    // and emits nothing.
    if ((dimmedMusicDelegate.getValue(this, WorkoutVideoViewModel.delegatedProperties[0]) as java.lang.Number).intValue() == 0) {
        mutableCompletionEvents.emit(false)
    }
    val map = if (isStart) introDimmingMap else exerciseDimmingMap
    // The entry for this time, taken from the intro or exercise map, is used once; its value plus
    // one becomes the counter and true is emitted.
    map.remove(TimeToInsert(timeToInsert))?.let {
        dimmedMusicDelegate.setValue(
            this,
            WorkoutVideoViewModel.delegatedProperties[0],
            (it.value + 1)
        )
        mutableCompletionEvents.emit(true)
    }
}
