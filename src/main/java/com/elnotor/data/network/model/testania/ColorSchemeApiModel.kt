/*
 * Gson-parsed accent and on-accent color strings; absent keys keep these hex defaults.
 */
package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

data class ColorSchemeApiModel(
    @SerializedName("accentColor")
    val accentColor: String? = "#FED430",
    @SerializedName("onAccentColor")
    val onAccentColor: String? = "#1D1D1D",
)
