package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Single-flag body; the private field exists only for Gson serialization.
 */
data class UserDietRequest(
    @SerializedName("is_active")
    private val isActive: Boolean
)
