/*
 * Pairs a key with the title and subtitle string resources of a header. The two variants differ
 * only in which text pair they use.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class WorkoutDaysHeaderVariant(
    override val key: String,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
) : EnumWithKey {
    /**
     * Both resources come from the same numbered set, title_1 with subtitle_1.
     */
    CHOOSE_DAYS(
        key = "choose_days",
        titleResId = R.string.ob_workout_days_title_1,
        subtitleResId = R.string.ob_workout_days_subtitle_1,
    ),
    HOW_OFTEN(
        key = "how_often",
        titleResId = R.string.ob_workout_days_title_2,
        subtitleResId = R.string.ob_workout_days_subtitle_2,
    );

    companion object {
    }
}
