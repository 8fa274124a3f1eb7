/*
 * Three difficulty levels, each with an EnumWithKey key, a segment count, a separate analytics key
 * and a title resource.
 */
package com.elnotor.domain.model.enums.workout

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * key and analyticsKey differ per level, so callers must pick the right one; for example, EASY has
 * "beginner" and "easy". segmentsCount rises 1, 2, 3 with difficulty.
 */
@Stable
enum class WorkoutDifficulty(
    override val key: String,
    val segmentsCount: Int,
    val analyticsKey: String,
    @StringRes val titleRes: Int,
) : EnumWithKey {
    EASY(
        "beginner",
        1,
        "easy",
        R.string.workout_difficulty_easy
    ),
    MEDIUM("intermediate", 2, "medium", R.string.workout_difficulty_medium),
    HARD("advanced", 3, "hard", R.string.workout_difficulty_hard);
}
