/*
 * Lists the verdicts shown for a chosen set of workout days, each with a full string, a shorter
 * inside string and an icon resource.
 */
package com.elnotor.ui.settings.workout_days.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutDaysAdvice(
    @param:StringRes val fullText: Int,
    @param:StringRes val insideText: Int,
    @param:DrawableRes val icon: Int,
) {
    /**
     * Picked by WorkoutDaysScreenState.adviceFor when two selected days are adjacent; PERFECT and
     * GOOD share one icon.
     */
    NEED_REST(
        R.string.workout_days_advice_need_rest,
        R.string.workout_days_advice_need_rest_inside,
        R.drawable.ic_circle_yellow_alert,
    ),
    PERFECT(
        R.string.workout_days_advice_perfect,
        R.string.workout_days_advice_perfect_inside,
        R.drawable.ic_circle_green_ok,
    ),
    GOOD(
        R.string.workout_days_advice_good,
        R.string.workout_days_advice_good_inside,
        R.drawable.ic_circle_green_ok,
    )
}
