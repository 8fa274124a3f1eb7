/*
 * Pairs a possibly null exercise with a finish flag, and both fields take part in equality and
 * hashing.
 */
package com.elnotor.ui.video.model

import com.elnotor.domain.model.workout.Exercise

class NextExercise(val exercise: Exercise?, val isFinish: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextExercise) return false
        if (exercise != other.exercise) return false
        return isFinish == other.isFinish
    }

    override fun hashCode(): Int {
        // A null exercise hashes to 0, so two null-exercise values differ only through the
        // isFinish term.
        var result = exercise?.hashCode() ?: 0
        result = 31 * result + isFinish.hashCode()
        return result
    }

    override fun toString(): String {
        return "NextExercise(exercise=$exercise, isFinish=$isFinish)"
    }
}
