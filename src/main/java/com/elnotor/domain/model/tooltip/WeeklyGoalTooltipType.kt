/*
 * Singleton tooltip type keyed to the progress bar; besides the shared fields it sets marginXDp
 * 12, an 8 by 8 dp width and height, and a 42 by 32 dp image.
 */
package com.elnotor.domain.model.tooltip

import elnotor.workout.home.gym.abs.loseweight.R

data object WeeklyGoalTooltipType : WelcomeTooltipType(
    key = "progress_bar",
    analyticsName = "weekly_goal",
    textRes = R.string.plan_screen_weekly_goal,
    descriptionRes = R.string.tips_weekly_goal_text,
    imageRes = R.drawable.ic_tip_weekly_goal,
    marginXDp = 12,
    widthDp = 8,
    heightDp = 8,
    imageWidthDp = 42,
    imageHeightDp = 32
)
