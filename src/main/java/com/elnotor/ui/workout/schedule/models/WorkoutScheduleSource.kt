/*
 * Names where the workout schedule screen was opened from, each with a string key.
 */
package com.elnotor.ui.workout.schedule.models

import java.io.Serializable

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class WorkoutScheduleSource(override val key: String) : EnumWithKey, Serializable {
    FIRST_WORKOUT_INTRO_SCREEN("first_workout_intro_screen"),
    ABANDON_FLOW("abandon_flow")
}
