/*
 * Pairs each workout days header variant key with the title and subtitle string resources shown
 * for it.
 */
package com.elnotor.domain.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * key is the EnumWithKey identifier string, while the two Int fields hold the resource ids.
 */
enum class WorkoutDaysHeaderVariant(
    @param:StringRes override val key: String,
    @param:StringRes val titleResId: Int,
    @param:StringRes val subtitleResId: Int
) : EnumWithKey {

    // V1: Choose days
    CHOOSE_DAYS("choose_days", R.string.ob_workout_days_title_1, R.string.ob_workout_days_subtitle_1),

    // V2: How often
    HOW_OFTEN("how_often", R.string.ob_workout_days_title_2, R.string.ob_workout_days_subtitle_2),
    ;

    companion object
}
