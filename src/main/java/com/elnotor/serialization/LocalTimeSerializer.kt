/*
 * Converts LocalTime to and from hour-and-minute text, with each field two digits and a colon
 * between them.
 */
package com.elnotor.serialization

import java.time.LocalTime
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = LocalTime::class)
object LocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * Both fields have a fixed width of 2, so input like 7:05 or 07:05:30 fails to parse.
     */
    private val formatter = DateTimeFormatterBuilder()
        .appendValue(ChronoField.HOUR_OF_DAY, 2)
        .appendLiteral(':')
        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
        .toFormatter()

    override fun deserialize(decoder: Decoder): LocalTime =
        LocalTime.parse(decoder.decodeString(), formatter)

    /**
     * Seconds and nanos are dropped, so 07:05:30 is written as 07:05.
     */
    override fun serialize(encoder: Encoder, value: LocalTime): Unit =
        encoder.encodeString(value.format(formatter))
}
