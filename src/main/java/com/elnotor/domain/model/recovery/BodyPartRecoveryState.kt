/*
 * Pairs a body part with its recovery level and derives a string resource for the matching
 * recovery stage.
 */
package com.elnotor.domain.model.recovery

import androidx.compose.runtime.Immutable
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart

import elnotor.workout.home.gym.abs.loseweight.R

@Immutable
data class BodyPartRecoveryState(
    val workoutBodyPart: WorkoutBodyPart,
    val recoveryLevel: Int,
) {
    /**
     * Set once at construction, so it never changes for an instance. For example, 40 gives
     * regeneration and 70 gives remodeling. Both 71 and any negative value fall through to
     * ready-to-workout.
     */
    val recoveryStringRes: Int = when (recoveryLevel) {
        in 0..10 -> R.string.workout_recovery_state_waste_removal
        in 11..55 -> R.string.workout_recovery_state_regeneration
        in 56..70 -> R.string.workout_recovery_state_remodeling
        else -> R.string.workout_recovery_state_ready_to_workout
    }
}
