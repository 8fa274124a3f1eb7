/*
 * Enumerates where a workout was started, each constant exposing a fixed string key through
 * EnumWithKey.
 */
package com.elnotor.ui.workout.preview

import tech.torravel.fitapps_core.enums.EnumWithKey
import java.io.Serializable

enum class WorkoutStartedFrom(override val key: String) : EnumWithKey, Serializable {
    MAIN_SCREEN("daily_plan"),
    WORKOUT_CREATOR("workout creator"),
    CHECKLIST("checklist"),
    WARM_WELCOME_FIRST_WORKOUT("warm welcome");
}
