/*
 * Request body with a single is_active flag, mapped under the same key by Gson and
 * kotlinx.serialization.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDietRequest(
    @SerializedName("is_active")
    @SerialName("is_active")
    private val isActive: Boolean
)
