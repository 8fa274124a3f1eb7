/*
 * Bundles the schedule screen's arguments as a Serializable value whose equality, hash and text
 * combine the first-workout flag with the nullable source.
 */
package com.elnotor.ui.workout.schedule.models

import java.io.Serializable

class ArgsWorkoutSchedule(val source: WorkoutScheduleSource?) : Serializable {

    /**
     * Fixed at true for every instance, so equality and hash in practice vary only with source.
     */
    val isFirstWorkout: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArgsWorkoutSchedule) return false
        if (isFirstWorkout != other.isFirstWorkout) return false
        return source == other.source
    }

    override fun hashCode(): Int = isFirstWorkout.hashCode() * 31 + (source?.hashCode() ?: 0)

    override fun toString(): String = "ArgsWorkoutSchedule(isFirstWorkout=$isFirstWorkout, source=$source)"
}
