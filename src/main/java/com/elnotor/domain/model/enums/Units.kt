/*
 * Pairs each measurement system with its API key and with the string resources for its title,
 * height, weight, light-weight and volume formats. Both entries use one decimal place. The empty
 * companion object lets extension functions be declared as Units.Companion members.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Units(
    @StringRes val apiKey: String,
    @StringRes val titleRes: Int,
    val heightRes: Int,
    @StringRes val weightRes: Int,
    @StringRes val decimalPlace: Int,
    val lightWeightPattern: Int,
    val volumePattern: Int
) {
    /**
     * Formats light weights in ounces and volumes in fluid ounces.
     */
    IMPERIAL(
        apiKey = "imperial",
        titleRes = R.string.units_imperial,
        heightRes = R.string.units_imperial_height,
        weightRes = R.string.units_imperial_weight,
        decimalPlace = 1,
        lightWeightPattern = R.string.units_light_weight_oz,
        volumePattern = R.string.units_volume_fl_oz
    ),
    /**
     * Formats light weights in grams and volumes in millilitres.
     */
    METRIC(
        apiKey = "metric",
        titleRes = R.string.units_metric,
        heightRes = R.string.units_metric_height,
        weightRes = R.string.units_metric_weight,
        decimalPlace = 1,
        lightWeightPattern = R.string.units_light_weight_g,
        volumePattern = R.string.units_volume_ml
    );

    companion object
}
