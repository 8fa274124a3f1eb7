/*
 * Enumerates the sources of a workout schedule, each mapped to a fixed string key.
 */
package com.elnotor.ui.workout.schedule

import tech.torravel.fitapps_core.enums.EnumWithKey
import java.io.Serializable

enum class WorkoutScheduleSource(override val key: String) : EnumWithKey, Serializable {
    FIRST_WORKOUT_INTRO_SCREEN("first_workout_intro_screen"),
    ABANDON_FLOW("abandon_flow")
}
