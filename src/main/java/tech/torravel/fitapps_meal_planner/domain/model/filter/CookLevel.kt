/*
 * Enumerates three recipe difficulty levels, each pairing a key, a label resource and an analytics
 * key.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class CookLevel(
    override val key: String,
    @StringRes val stringRes: Int,
    val analyticKey: String,
) : EnumWithKey {
    EASY(
        key = "easy",
        stringRes = R.string.mp_level_easy,
        analyticKey = "cook_level_easy"
    ),
    /**
     * The key is "medium" rather than the constant's name, so matching by key needs that string.
     */
    MIDDLE(
        key = "medium",
        stringRes = R.string.mp_level_middle,
        analyticKey = "cook_level_middle"
    ),
    HARD(
        key = "hard",
        stringRes = R.string.mp_level_hard,
        analyticKey = "cook_level_hard"
    )
}
