/*
 * A whole-second time; WorkoutAudioHelper uses it as a key for each track's insert second.
 */
package com.elnotor.util.workout_video

@JvmInline
value class TimeToInsert(val sec: Int)
