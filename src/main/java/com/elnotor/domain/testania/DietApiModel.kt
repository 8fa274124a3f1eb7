/*
 * Gson model carrying diet names as raw strings under "diets".
 */
package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

data class DietApiModel(
    @SerializedName("diets")
    val diets: List<String>
)
