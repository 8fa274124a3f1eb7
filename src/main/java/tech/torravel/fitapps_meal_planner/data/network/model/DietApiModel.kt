package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

internal data class DietApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("protein")
    val protein: Int,
    @SerializedName("carbs")
    val carbs: Int,
    @SerializedName("fat")
    val fat: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("about")
    val about: String?,
    @SerializedName("avoid")
    val avoid: List<String>?,
)
