/*
 * Maps a zero-based week index to a title string resource, using the obese set when the flag is
 * set. Any index other than 0 to 2, including negatives, gets the week-4 title; for example,
 * weekIndex 5 returns week 4.
 */
package com.elnotor.ui.timeframed_plan

import elnotor.workout.home.gym.abs.loseweight.R

internal fun getWeekTitleRes(weekIndex: Int, isObeseFlow: Boolean): Int {
    return if (isObeseFlow) {
        when (weekIndex) {
            0 -> R.string.warm_welcome_week1_title_obese
            1 -> R.string.warm_welcome_week2_title_obese
            2 -> R.string.warm_welcome_week3_title_obese
            else -> R.string.warm_welcome_week4_title_obese
        }
    } else {
        when (weekIndex) {
            0 -> R.string.timeframed_plan_week1
            1 -> R.string.timeframed_plan_week2
            2 -> R.string.timeframed_plan_week3
            else -> R.string.timeframed_plan_week4
        }
    }
}
