/*
 * Describes each workout type with Android drawable and string resource IDs, plus a flag that
 * splits the entries into two groups.
 */
package com.elnotor.ui.workout.builder.type_description

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * equipText is the only nullable resource, so callers must handle null. Both entries with
 * availableForFemale set to true leave it null.
 */
enum class WorkoutTypeDescription(
    @DrawableRes val imageRes: Int,
    @StringRes val title: Int,
    @StringRes val typeText: Int,
    @StringRes val equipText: Int?,
    @StringRes val targetText: Int,
    val availableForFemale: Boolean
) {
    GYM(R.drawable.img_wb_gym, R.string.workout_type_desc_gym_title, R.string.workout_type_desc_gym_type, R.string.workout_type_desc_gym_equip, R.string.workout_type_desc_gym_target, false),
    HOME(R.drawable.img_wb_home, R.string.workout_type_desc_home_title, R.string.workout_type_desc_home_type, R.string.workout_type_desc_home_equip, R.string.workout_type_desc_home_target, false),
    CARDIO(R.drawable.img_wb_cardio, R.string.workout_type_desc_cardio_title, R.string.workout_type_desc_cardio_type, R.string.workout_type_desc_cardio_equip, R.string.workout_type_desc_cardio_target, false),
    /**
     * Only this entry and CARDIO_FEMALE set availableForFemale to true, and neither has equipment
     * text.
     */
    STRENGTH_FEMALE(R.drawable.img_workout_builder_type_description_strength, R.string.workout_type_desc_strength_title, R.string.workout_type_desc_strength_type, null, R.string.workout_type_desc_strength_target, true),
    /**
     * Shares the CARDIO title string but has its own image, type and target text.
     */
    CARDIO_FEMALE(R.drawable.img_workout_builder_type_description_cardio, R.string.workout_type_desc_cardio_title, R.string.workout_type_desc_female_cardio_type, null, R.string.workout_type_desc_female_cardio_target, true)
}
