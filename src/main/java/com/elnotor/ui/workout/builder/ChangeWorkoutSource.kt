/*
 * Names the two places a workout change can start from, each with its own string key.
 */
package com.elnotor.ui.workout.builder

import java.io.Serializable

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ChangeWorkoutSource(override val key : String) : EnumWithKey, Serializable {
    PREVIEW_SOURCE("preview"),
    DAY_PLAN_SOURCE("main_workout_card")
}
