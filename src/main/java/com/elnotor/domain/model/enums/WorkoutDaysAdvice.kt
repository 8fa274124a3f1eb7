/*
 * Pairs each workout-days advice level with a full text, a shorter inside text and an icon.
 * NEED_REST shows the yellow alert icon, while PERFECT and GOOD both use the green OK icon.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WorkoutDaysAdvice(
    @DrawableRes val fullText: Int,
    val insideText: Int,
    val icon: Int
) {

    NEED_REST(
        R.string.workout_days_advice_need_rest,
        R.string.workout_days_advice_need_rest_inside,
        R.drawable.ic_circle_yellow_alert
    ),
    PERFECT(
        R.string.workout_days_advice_perfect,
        R.string.workout_days_advice_perfect_inside,
        R.drawable.ic_circle_green_ok
    ),
    GOOD(
        R.string.workout_days_advice_good,
        R.string.workout_days_advice_good_inside,
        R.drawable.ic_circle_green_ok
    )

}
