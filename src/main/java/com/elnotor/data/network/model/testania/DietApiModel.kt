/*
 * Wraps the list of diet strings Gson reads from the "diets" key.
 */
package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

data class DietApiModel(
    @SerializedName("diets")
    val diets: List<String>
)
