/*
 * Defines the serializable settings a workout builder uses: duration, difficulty and whether
 * warm-up and cool-down are included, plus a preset default.
 */
package com.elnotor.domain.model.workout_settings

import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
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
         * Medium difficulty with both warm-up and cool-down switched on.
         */
        val DEFAULT: WorkoutBuilderSettings = WorkoutBuilderSettings(
            time = WorkoutTime.DEFAULT,
            difficulty = WorkoutDifficulty.MEDIUM,
            warmUpEnabled = true,
            coolDownEnabled = true,
        )
    }
}
