/*
 * Shared date-time patterns, plus a helper that renders seconds as minutes and seconds.
 */
package com.elnotor.util

import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

val minuteSecondFormatter = DateTimeFormatter.ofPattern("mm:ss")!!
val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")!!
val isoDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")!!
val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")!!
val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")!!

/**
 * Adds the duration to midnight and prints mm:ss, so 125 gives 02:05; hours drop out, so 3725 also
 * gives 02:05.
 */
fun formatSeconds(seconds: Long): String {
    val duration = Duration.ofSeconds(seconds)
    return LocalTime.MIDNIGHT.plus(duration).format(minuteSecondFormatter)
}
