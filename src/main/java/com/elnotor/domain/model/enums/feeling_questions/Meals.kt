/*
 * Answer options for how the user feels around meals, each linking an API key string to a title
 * resource.
 */
package com.elnotor.domain.model.enums.feeling_questions

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Meals(val apiKey: String, @StringRes val titleRes: Int) {
    /**
     * This key is "get_sleepy" and does not follow the constant name.
     */
    SLEEPY_WHEN_HUNGRY("get_sleepy", R.string.meals_sleepy),
    TIRED_AFTER_EAT("tired_after_eat", R.string.meals_tired_after_eat),
    FEELING_ENERGIZED("feeling_energized", R.string.meals_feeling_energized),
    TIRED_OVEREAT("tired_overeat", R.string.meals_tired_overeat),
    IRRITABLE("irritable", R.string.meals_irritable);
}
