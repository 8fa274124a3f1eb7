/*
 * Three difficulty levels, each pairing a lookup key, a segment count rising 1 to 3, an analytics
 * label and a title string.
 */
package com.elnotor.ui.workout.builder.enums

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

@Stable
enum class WorkoutDifficulty(
    override val key: String,
    val segmentsCount: Int,
    val analyticsKey: String,
    @StringRes val titleRes: Int
) : EnumWithKey {
    /**
     * The key and the analytics label differ, so EASY is looked up by "beginner" but reported as
     * "easy".
     */
    EASY("beginner", 1, "easy", R.string.workout_difficulty_easy),
    MEDIUM("intermediate", 2, "medium", R.string.workout_difficulty_medium),
    HARD("advanced", 3, "hard", R.string.workout_difficulty_hard)
}
