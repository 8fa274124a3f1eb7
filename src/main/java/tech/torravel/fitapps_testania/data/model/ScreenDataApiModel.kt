package tech.torravel.fitapps_testania.data.model

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * One screen of a testania flow. Its config stays raw JSON, since each screen reads its own shape.
 * Paywall screens set v2 and list the products they sell.
 */
@Serializable
data class ScreenDataApiModel(
    @SerialName("id") val id: String,
    @SerialName("index") val position: Int? = null,
    @SerialName("is_enabled") val isEnabled: Boolean = true,
    @SerialName("is_required") val isRequired: Boolean = false,
    @SerialName("v2") val v2: Boolean = false,
    @SerialName("product_ids") val productIds: List<String>? = null,
    @SerialName("screen_config")
    @Serializable(with = GsonTreeSerializer::class)
    val screenConfig: JsonElement? = null,
) {
    val identifier: String
        get() = id

    val screenId: String
        get() = id

    val products: List<String>?
        get() = productIds

    /** The screen's config as JSON text, or null when it has none. */
    val json: String?
        get() = screenConfig?.takeUnless { it.isJsonNull }?.toString()

    /** Screens that sell something carry product ids. */
    val isPaymentScreen: Boolean
        get() = products != null
}

/** Reads and writes the config's JSON tree as the Gson tree that the app's screen mappers take. */
internal object GsonTreeSerializer : KSerializer<JsonElement> {
    override val descriptor = kotlinx.serialization.json.JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): JsonElement =
        JsonParser.parseString((decoder as JsonDecoder).decodeJsonElement().toString())

    override fun serialize(encoder: Encoder, value: JsonElement) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.toString()))
}
