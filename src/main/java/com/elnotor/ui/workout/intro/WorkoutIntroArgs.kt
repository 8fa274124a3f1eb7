/*
 * Bundles the workout details, build arguments and start source passed to the intro screen. Being
 * Serializable lets it be stored under a key in saved state, where the view model reads it.
 * equals, hashCode and toString cover exactly these three fields, in the same order.
 */
package com.elnotor.ui.workout.intro

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import java.io.Serializable

class WorkoutIntroArgs(
    val detailArgs: WorkoutDetailsArgs,
    val buildArgs: BuildWorkoutArgs,
    val sourceWorkoutStart: WorkoutStartedFrom,
) : Serializable {
    /**
     * Each field's own equals decides the result, so two argument sets built from equal parts
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutIntroArgs) return false

        if (detailArgs != other.detailArgs) return false
        if (buildArgs != other.buildArgs) return false
        if (sourceWorkoutStart != other.sourceWorkoutStart) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with a multiplier of 31 in the same order equals checks them.
        // Any two instances that equals accepts therefore get the same hash.
        var result = detailArgs.hashCode()
        result = 31 * result + buildArgs.hashCode()
        result = 31 * result + sourceWorkoutStart.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkoutIntroArgs(detailArgs=$detailArgs, buildArgs=$buildArgs, sourceWorkoutStart=$sourceWorkoutStart)"
    }


}
