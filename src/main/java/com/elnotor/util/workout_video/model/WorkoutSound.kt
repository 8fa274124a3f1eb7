/*
 * Immutable holder for an optional sound file path, a duration and an interval in milliseconds,
 * and a float weight.
 */
package com.elnotor.util.workout_video.model

data class WorkoutSound(
    val filePath: String?,
    val durationInMillis: Long,
    val intervalInMillis: Long,
    val weight: Float
) {
    companion object
}
