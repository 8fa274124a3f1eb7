package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

/**
 * The welcome screen's raw config: its title key, the number of tips and the subtitle switch.
 * Every key may be absent, and the mapper then falls back to its defaults.
 */
data class WelcomeApiModel(
    @SerializedName("screen_title")
    val screenTitle: String? = null,
    @SerializedName("tips_number")
    val tipsNumber: String? = null,
    @SerializedName("subtitle")
    val subtitleSwitch: String? = null
)
