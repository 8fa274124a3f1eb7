/*
 * Converts LocalDateTime to and from ISO local date-time strings, with date and time joined by 'T'
 * and no zone or offset.
 */
package com.elnotor.serialization

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = LocalDateTime::class)
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Seconds are optional on input, so a time part of 08:30 parses, while a trailing Z fails.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), formatter)

    /**
     * Seconds are always written, so 08:30 comes back as 08:30:00.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime): Unit =
        encoder.encodeString(value.format(formatter))
}
