package com.elnotor.util.extention

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Both formatters are built once and reused, since DateTimeFormatter is immutable.
 */
private val formatter12h: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
private val formatter24h: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun LocalTime.formatForLocale(context: Context): String {
    val is24Hours = DateFormat.is24HourFormat(context)
    val formatter = if (is24Hours) formatter24h else formatter12h
    return format(formatter)
}

// Picks a random time on a five-minute step between this (rounded up to the step) and other
fun LocalTime.randomTimeBetween(other: LocalTime): LocalTime {
    // Throws IllegalStateException when other is earlier than this.
    check(other >= this) { "other $other should not be higher than this $this" }

    val startTime =
        if (this.minute % 5 > 0) this.plusMinutes((5 - this.minute % 5).toLong()) else this

    // Counts whole steps: 10:10 to 10:32 gives 4, so results run from 10:10 to 10:30.
    val between = ChronoUnit.MINUTES.between(startTime, other) / 5

    return startTime.plusMinutes((0..between).random() * 5)
}
