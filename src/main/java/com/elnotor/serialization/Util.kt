/*
 * Builds kotlinx JsonElement trees from plain Kotlin values, recursing through arrays, lists and
 * maps.
 */
package com.elnotor.serialization

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Null and unmatched types such as Char or Set become JsonNull; a JsonObject or JsonArray is
 * rebuilt through the Map or List branch first.
 */
fun Any?.toJsonElement(): JsonElement = when (this) {
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    is Map<*, *> -> toJsonObject()
    is JsonElement -> this
    else -> JsonNull
}

/**
 * Keys are turned into strings, so 1 and "1" collide and the later entry wins.
 */
fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(
    mapKeys { "${it.key}" }.mapValues { it.value.toJsonElement() }
)
