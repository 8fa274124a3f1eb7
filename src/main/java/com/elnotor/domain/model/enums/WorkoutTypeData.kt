/*
 * Maps each workout type to a numeric API key, a title, two icon resources and a string name key.
 * The companion lookup turns a stored name key back into an entry. isHomeWorkout and
 * toWorkoutMethod derive behaviour from which entry it is, not from its fields.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutTypeData(
    val apiKey: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconResCentered: Int,
    val nameKey: String,
) {
    /**
     * BUILDER and BUILDER_COMPLETED share the same title and both icons, so only apiKey (-1 vs 0)
     * and nameKey tell them apart.
     */
    BUILDER(
        -1,
        R.string.workout_builder_preview_title,
        R.drawable.img_workout_custom,
        R.drawable.img_centered_wb_main,
        "custom"
    ),
    BUILDER_COMPLETED(
        0,
        R.string.workout_builder_preview_title,
        R.drawable.img_workout_custom,
        R.drawable.img_centered_wb_main,
        "completed_custom"
    ),
    CARDIO(
        1,
        R.string.workout_type_cardio,
        R.drawable.img_to_right_cardio,
        R.drawable.img_centered_cardio,
        "cardio"
    ),
    STRENGTH_GYM(
        2,
        R.string.workout_type_strength_gym,
        R.drawable.img_strength_gym,
        R.drawable.img_centered_strength_gym,
        "strength_gym"
    ),
    RECOVERY(
        4,
        R.string.workout_type_recovery,
        R.drawable.img_recovery,
        R.drawable.img_centered_recovery,
        "recovery"
    ),
    STRENGTH_HOME(
        5,
        R.string.workout_type_strength_home,
        R.drawable.img_strength_home,
        R.drawable.img_centered_strength_home,
        "strength_home"
    ),
    MORNING_ROUTINE(
        6,
        R.string.workout_type_morning_routine,
        R.drawable.img_morning_routine,
        R.drawable.img_centered_morning_routine,
        "morning_routine"
    );

    /**
     * Only STRENGTH_HOME counts here; RECOVERY and MORNING_ROUTINE give false.
     */
    val isHomeWorkout: Boolean
        get() = this == STRENGTH_HOME

    companion object {
        // Unknown keys fall back to STRENGTH_HOME
        fun findByNameKey(key: String): WorkoutTypeData {
            // find returns the first match, so "cardio" gives CARDIO and any unrecognised string
            // gives the fallback. nameKey values must stay unique for the lookup to be
            // unambiguous.
            return entries.find { it.nameKey == key } ?: STRENGTH_HOME
        }
    }

    /**
     * Only the three training types map to a method. BUILDER, BUILDER_COMPLETED, RECOVERY and
     * MORNING_ROUTINE yield null, which callers must handle.
     */
    fun toWorkoutMethod(): WorkoutMethod? {
        return when (this) {
            CARDIO -> WorkoutMethod.CARDIO_CIRCUIT
            STRENGTH_GYM -> WorkoutMethod.STRENGTH
            STRENGTH_HOME -> WorkoutMethod.STRENGTH_CIRCUIT
            else -> null
        }
    }
}
