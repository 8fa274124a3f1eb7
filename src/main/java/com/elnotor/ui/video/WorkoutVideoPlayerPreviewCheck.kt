/*
 * Returns true only if checking is requested and the workout id, possibly null, appears among
 * WorkoutPreviewFragment.workoutIdMap values.
 */
package com.elnotor.ui.video

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment

internal fun computePreviewFlag(shouldCheckPreview: Boolean, args: VideoPlayerArgs?): Boolean {
    return if (!shouldCheckPreview) {
        false
    } else {
        val targetId = args?.workoutArgs?.workoutId
        WorkoutPreviewFragment.workoutIdMap.values.contains(targetId)
    }
}
