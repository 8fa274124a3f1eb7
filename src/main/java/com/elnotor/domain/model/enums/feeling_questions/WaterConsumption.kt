/*
 * Drink-intake answer options, each linking an API key string to a title resource.
 */
package com.elnotor.domain.model.enums.feeling_questions

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class WaterConsumption(val apiKey: String, @StringRes val titleRes: Int) {
    /**
     * This first option is not a glass count. The remaining four run from fewest to most glasses.
     */
    TEA_AND_COFEE("tea_coffee", R.string.water_consumption_tea_and_cofee),
    FEWER_2_GLASSES("fewer_than_2", R.string.water_consumption_fewer_2_glasses),
    BETWEEN_2_6_GLASSES("between_2_6", R.string.water_consumption_2_6_glasses),
    BETWEEN_7_10_GLASSES("between_7_10", R.string.water_consumption_7_10_glasses),
    MORE_10_GLASSES("more_than_10", R.string.water_consumption_more_10_glasses)
}
