package tech.torravel.fitapps_testania.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * One screen of a testania flow. Its config stays raw JSON, since each screen reads its own shape.
 */
data class ScreenDataApiModel(
    @SerializedName("id") val identifier: String,
    @SerializedName("index") val position: Int? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean = true,
    @SerializedName("is_required") val isRequired: Boolean = false,
    @SerializedName("product_ids") val products: List<String>? = null,
    @SerializedName("screen_config") val screenConfig: JsonElement? = null,
) {
    val screenId: String
        get() = identifier

    /** The screen's config as JSON text, or null when it has none. */
    val json: String?
        get() = screenConfig?.takeUnless { it.isJsonNull }?.toString()

    /** Screens that sell something carry product ids. */
    val isPaymentScreen: Boolean
        get() = products != null
}
