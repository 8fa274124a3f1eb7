package com.elnotor.domain.util

import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_core.data.units.time.Seconds

/**
 * The backend's date-time form, as in "2024-03-01 18:30:00".
 */
val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * A number of seconds as "m:ss", or "h:mm:ss" from one hour on. Negative counts show as 0:00.
 */
fun Long.formatTime(): String {
    val total = coerceAtLeast(0L)
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}

fun Seconds.formatTime(): String = value.formatTime()

/**
 * A countdown as a timer shows it: always two-digit minutes and seconds, "05:07".
 */
fun Seconds.asTimerFormat(): String {
    val total = value.coerceAtLeast(0L)
    return "%02d:%02d".format(total / 60, total % 60)
}
