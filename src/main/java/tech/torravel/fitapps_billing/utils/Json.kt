package tech.torravel.fitapps_billing.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The billing library's JSON settings for the subscription manager's API: unknown keys are
 * skipped and defaults are written.
 */
val appJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    isLenient = true
}

/** Each map becomes one JSON object of the array, in list order. */
fun List<Map<String, JsonElement>>.toJsonArray(): JsonArray = JsonArray(map { JsonObject(it) })
