/*
 * Pairs each goal-setting tooltip variant with a title and description string resource, so
 * choosing one constant picks both texts.
 */
package com.elnotor.ui.plan

import elnotor.workout.home.gym.abs.loseweight.R

enum class SetGoalTooltipType(
    val titleResId: Int,
    val descriptionResId: Int
) {
    END_OF_WEEK(
        R.string.tooltip_title_set_goal_end_of_week,
        R.string.tooltip_description_set_goal_end_of_week
    ),
    DEFAULT(
        R.string.tooltip_title_set_goal,
        R.string.tooltip_description_set_goal
    )
}
