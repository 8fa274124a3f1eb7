/*
 * Adds LocalTime helpers that pick a random five-minute-aligned time in a range and format a time
 * by the device clock setting.
 */
package com.elnotor.util.extention

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

private val format12h = DateTimeFormatter.ofPattern("h:mm a")
private val format24h = DateTimeFormatter.ofPattern("HH:mm")

fun LocalTime.randomTimeBetween(other: LocalTime): LocalTime {
    if (other.isBefore(this)) throw IllegalStateException("other $other should not be higher than this $this")
    // Rounds the minute up to a multiple of five, so 10:07 becomes 10:10.
    val roundUpTo5 = if (minute % 5 > 0) plusMinutes(5 - (minute % 5).toLong()) else this
    // If rounding wraps past midnight, as 23:57 does to 00:00, or passes other, the start is
    // returned unchanged.
    if (roundUpTo5.isBefore(this) || roundUpTo5.isAfter(other)) return this
    val diff = ChronoUnit.MINUTES.between(roundUpTo5, other)
    // From 10:10 to 10:32, diff is 22, so steps 0..4 give 10:10 to 10:30.
    val randomSteps = (0..diff / 5).random()
    return roundUpTo5.plusMinutes(randomSteps * 5)
}

fun LocalTime.toHourMinute24(): String {
    return format(format24h)
}

fun LocalTime.formatForContext(context: Context): String {
    return if (DateFormat.is24HourFormat(context)) {
        format(format24h)
    } else {
        format(format12h)
    }
}
