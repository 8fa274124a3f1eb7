/*
 * Shared JSON setup that skips unknown keys, accepts lenient input, replaces invalid values with
 * defaults, writes defaults, omits nulls and handles LocalDate and LocalDateTime through
 * contextual serializers.
 */
package com.elnotor.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

import java.time.LocalDate
import java.time.LocalDateTime

val AppJson = Json {
    explicitNulls = false
    coerceInputValues = true
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true

    serializersModule = serializersModule + SerializersModule {
        contextual(LocalDate::class, LocalDateSerializer)
        contextual(LocalDateTime::class, LocalDateTimeSerializer)
    }
}
