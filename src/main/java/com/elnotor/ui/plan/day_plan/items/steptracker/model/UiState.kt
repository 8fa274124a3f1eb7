/*
 * Holds the step tracker's step count, goal and permission flag. Equality and hashing cover
 * exactly those three fields, and a progress fraction is derived from them.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker.model

class UiState(
    val steps: Int = 0,
    val isPermissionGranted: Boolean = false,
    val stepsGoal: Int = 0
) {
    /**
     * Computed once at construction and clamped to 0..1. For example, 7500 steps of a 10000 goal
     * gives 0.75, and 12000 gives 1. A goal of zero or below gives 0, so there is no division by
     * zero.
     */
    val progress: Float = if (stepsGoal > 0) (steps.toFloat() / stepsGoal).coerceIn(0f, 1f) else 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false

        if (steps != other.steps) return false
        if (stepsGoal != other.stepsGoal) return false

        return isPermissionGranted == other.isPermissionGranted
    }

    override fun hashCode(): Int {
        var result = steps.hashCode()
        result = 31 * result + stepsGoal.hashCode()
        result = 31 * result + isPermissionGranted.hashCode()
        return result
    }

    override fun toString() =
        "UiState(steps=$steps, stepsGoal=$stepsGoal, isPermissionGranted=$isPermissionGranted)"
}
