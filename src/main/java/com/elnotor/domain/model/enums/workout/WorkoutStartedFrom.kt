/*
 * Entry points a workout can be started from, each carrying a key string.
 */
package com.elnotor.domain.model.enums.workout

import java.io.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Keys are not uniform: MAIN_SCREEN uses "daily_plan", and several others contain spaces.
 */
enum class WorkoutStartedFrom(override val key: String) : EnumWithKey, Serializable {
    MAIN_SCREEN("daily_plan"),
    WORKOUT_CREATOR("workout creator"),
    CHECKLIST("checklist"),
    WARM_WELCOME_FIRST_WORKOUT("warm welcome"),
    PROGRESS_SECTION("progress section"),
    CUSTOM_WORKOUT_CARD("custom workout card");
}
