/*
 * Checks AppJson, the shared Json instance: a round trip of a small serializable class with
 * contextual LocalDate and LocalDateTime fields, rejection of a malformed date, and the
 * toJsonObject extension on maps.
 */
package com.elnotor.serialization

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** AppJson is the JSON of the app's backend calls: dates as ISO text, lenient about what the server adds. */
class AppJsonTest {
    @Serializable
    data class Completion(
        @Contextual val date: LocalDate,
        @Contextual val finishedAt: LocalDateTime,
        val calories: Int = 0,
        val note: String? = null,
    )

    @Test
    fun backendPayloadRoundTripsWithIsoDatesAndIgnoresUnknownKeys() {
        /**
         * calories is null and extra is an unknown key; the assertion expects the null to fall
         * back to the declared default of 0 and the extra object to be skipped.
         */
        val text = """{"date":"2026-12-16","finishedAt":"2026-12-16T07:30:00","calories":null,"extra":{"a":1}}"""
        val completion = AppJson.decodeFromString<Completion>(text)
        assertEquals(Completion(LocalDate.of(2026, 12, 16), LocalDateTime.of(2026, 12, 16, 7, 30), calories = 0), completion)

        val encoded = AppJson.encodeToString(completion)
        /**
         * The first encoded field is the date, written as ISO text.
         */
        assertEquals(""""date":"2026-12-16"""", encoded.substringAfter('{').substringBefore(','))
        /**
         * note is null, so encoding leaves the key out instead of writing null.
         */
        assertFalse("null fields are left out", encoded.contains("note"))
    }

    /**
     * The java.time parse error itself reaches the caller.
     */
    @Test(expected = java.time.format.DateTimeParseException::class)
    fun malformedDateIsRejected() {
        AppJson.decodeFromString<Completion>("""{"date":"16/12/2026","finishedAt":"2026-12-16T07:30:00"}""")
    }

    @Test
    fun mapsBecomeJsonObjectsWithStringKeys() {
        val json = mapOf(1 to listOf(true, 2.5), null to "x", "set" to setOf(1)).toJsonObject()
        // Keys are written as their text, so a null key becomes "null"; lists are converted, but
        // the set value comes out as JSON null.
        assertEquals("""{"1":[true,2.5],"null":"x","set":null}""", json.toString())
    }
}
