/*
 * Maps a zero-based week index to a title string resource, and any index other than 0, 1 or 2,
 * negatives included, gets the week 4 title.
 */
package com.elnotor.ui.obese_beginners_plan

import elnotor.workout.home.gym.abs.loseweight.R

fun weekTitleRes(weekIndex: Int): Int =
    when (weekIndex) {
        0 -> R.string.warm_welcome_week1_title_obese
        1 -> R.string.warm_welcome_week2_title_obese
        2 -> R.string.warm_welcome_week3_title_obese
        else -> R.string.warm_welcome_week4_title_obese
    }
