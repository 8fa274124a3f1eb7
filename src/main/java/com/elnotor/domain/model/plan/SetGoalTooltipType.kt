/*
 * Pairs each set goal tooltip with title and description string resources. END_OF_WEEK uses the
 * end-of-week texts, and DEFAULT uses the general ones.
 */
package com.elnotor.domain.model.plan

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class SetGoalTooltipType(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
) {
    END_OF_WEEK(
        titleResId = R.string.tooltip_title_set_goal_end_of_week,
        descriptionResId = R.string.tooltip_description_set_goal_end_of_week
    ),
    DEFAULT(
        titleResId = R.string.tooltip_title_set_goal,
        descriptionResId = R.string.tooltip_description_set_goal
    );
}
