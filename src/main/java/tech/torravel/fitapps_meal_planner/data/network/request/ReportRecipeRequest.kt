/*
 * Gson body for reporting a recipe: the chosen reason strings plus an optional free-text message.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

data class ReportRecipeRequest(
    @SerializedName("message")
    private val message: String?,
    @SerializedName("reasons")
    private val reasons: List<String>
)
