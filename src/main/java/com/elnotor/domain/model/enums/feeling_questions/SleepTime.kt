/*
 * Sleep-duration answer options, each linking an API key string to a title resource.
 */
package com.elnotor.domain.model.enums.feeling_questions

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The four bands run from shortest to longest in declaration order.
 */
enum class SleepTime(val apiKey: String, @StringRes val titleRes: Int) {
    FEWER_5_H("fewer_than_5", R.string.sleep_time_fewer_5_hours),
    BETWEEN_5_6_H("between_5_6", R.string.sleep_time_between_5_6_hours),
    BETWEEN_7_8_H("between_7_8", R.string.sleep_time_between_7_8_hours),
    OVER_8_H("over_8", R.string.sleep_time_over_8_hours)
}
