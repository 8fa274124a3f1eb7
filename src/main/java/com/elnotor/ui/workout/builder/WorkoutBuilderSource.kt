/*
 * Lists where the workout builder was opened from, each with a key string; Serializable lets a
 * value travel in the fragment's argument Bundle.
 */
package com.elnotor.ui.workout.builder

import tech.torravel.fitapps_core.enums.EnumWithKey
import java.io.Serializable

enum class WorkoutBuilderSource(override val key: String) : EnumWithKey, Serializable {
    PREVIEW_SOURCE(key = "preview"),
    DAY_PLAN_SOURCE(key = "main_workout_card"),
    CUSTOM_WORKOUT_CARD_SOURCE(key = "daily_plan_screen_custom_workout_widget"),
    BOTTOM_NAVIGATION(key = "Workout creator"),
}
