/*
 * A whole-second length; WorkoutAudioHelper stores each track's rounded duration in it.
 */
package com.elnotor.util.workout_video

@JvmInline
value class DurationOfDim(val sec: Int)
