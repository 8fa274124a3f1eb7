/*
 * Decodes one diet from the API's JSON with kotlinx.serialization, reading each property under its
 * snake_case key.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only about and avoid accept a JSON null. No property declares a default, so a missing key fails
 * decoding unless the Json instance is configured otherwise.
 */
@Serializable
internal data class DietApiModel(
    @SerialName("id")
    val id: Int,
    @SerialName("service_name")
    val serviceName: String,
    @SerialName("name")
    val name: String,
    @SerialName("description")
    val description: String,
    @SerialName("cover")
    val cover: String,
    @SerialName("protein")
    val protein: Int,
    @SerialName("carbs")
    val carbs: Int,
    @SerialName("fat")
    val fat: Int,
    @SerialName("updated_at")
    val updatedAt: String,
    @SerialName("is_active")
    val isActive: Boolean,
    @SerialName("about")
    val about: String?,
    @SerialName("avoid")
    val avoid: List<String>?,
)
