/*
 * Holds a step workout's access flag and its step count against the required step count.
 */
package com.elnotor.domain.model.workout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class StepWorkout(
    val accessAllowed: Boolean,
    val stepCount: Int,
    val requiredStepCount: Int
) {
    /**
     * Truncates toward zero: 4500 of 6000 steps gives 75, and 6500 of 6000 gives 108, so the
     * result is not capped at 100.
     */
    fun getProgressPercent(): Int = (stepCount.toFloat() / requiredStepCount * 100).toInt()
}
