/*
 * Vitamin record read from JSON by Gson only; it carries no kotlinx.serialization annotation.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

data class VitaminApiModel(
	@SerializedName("id")
    val id: Int,
	@SerializedName("name")
    val name: String,
	@SerializedName("description")
    val description: String
)
