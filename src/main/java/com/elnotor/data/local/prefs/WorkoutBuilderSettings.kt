/*
 * Kotlinx-serializable workout builder choices: time, difficulty, and warm-up and cool-down
 * switches.
 */
package com.elnotor.data.local.prefs

import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutBuilderSettings(
    val time: WorkoutTime,
    val difficulty: WorkoutDifficulty,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
) {
    companion object {
        /**
         * These are the starting choices: the time enum's DEFAULT, MEDIUM difficulty, and both
         * switches on. Use copy() to change single fields.
         */
        val DEFAULT = WorkoutBuilderSettings(
            time = WorkoutTime.DEFAULT,
            difficulty = WorkoutDifficulty.MEDIUM,
            warmUpEnabled = true,
            coolDownEnabled = true,
        )
    }
}
