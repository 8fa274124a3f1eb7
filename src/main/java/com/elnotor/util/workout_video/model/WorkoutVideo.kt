/*
 * Immutable holder for an optional intro path, a required video path and an insertion-ordered map
 * whose key and value types are left unspecified.
 */
package com.elnotor.util.workout_video.model

import java.util.LinkedHashMap

data class WorkoutVideo(
    val introPath: String?,
    val videoPath: String,
    val workoutAudioDimIntervals: LinkedHashMap<*, *>
)
