/*
 * Maps a zero-based week index to its week title string resource.
 */
@file:JvmName("UiStateKt")

package com.elnotor.ui.recap_congrats

import elnotor.workout.home.gym.abs.loseweight.R

fun getTitleResId(weekIndex: Int): Int {
    // Indexes 0 to 2 pick weeks one to three, and every other value, including negatives and
    // anything above 2, falls back to the week four title.
    return when(weekIndex) {
        0 -> R.string.warm_welcome_week1_title_obese
        1 -> R.string.warm_welcome_week2_title_obese
        2 -> R.string.warm_welcome_week3_title_obese
        else -> R.string.warm_welcome_week4_title_obese
    }
}
