/*
 * Gson model with hex color strings, where defaults cover missing keys and a JSON null stays null.
 */
package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

data class ColorSchemeApiModel(
    @SerializedName("accentColor")
    val accentColor: String? = "#FED430",
    @SerializedName("onAccentColor")
    val onAccentColor: String? = "#1D1D1D"
)
