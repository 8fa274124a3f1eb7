/*
 * Pairs a body part with a recovery level and maps that level to one of four recovery-stage
 * strings for display.
 */
package com.elnotor.ui.recovery.details

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import elnotor.workout.home.gym.abs.loseweight.R

@Immutable
data class BodyPartRecoveryState(
    val workoutBodyPart: WorkoutBodyPart,
    val recoveryLevel: Int
) {

    /**
     * Ranges are inclusive: 10 gives waste removal, 11 regeneration, 70 remodeling; 71 and up, or
     * any negative level, fall to ready.
     */
    @StringRes
    val stateTextRes: Int = when(recoveryLevel) {
        in 0..10 -> R.string.workout_recovery_state_waste_removal
        in 11..55 -> R.string.workout_recovery_state_regeneration
        in 56..70 -> R.string.workout_recovery_state_remodeling
        else -> R.string.workout_recovery_state_ready_to_workout
    }
}
