/*
 * Formats a time of day to follow the device's 12- or 24-hour setting, using two formatters that
 * are built once and shared by all calls.
 */
package com.elnotor.util.extention

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val formatter12h: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
private val formatter24h: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun LocalTime.formatForLocale(context: Context): String {
    val is24Hours = DateFormat.is24HourFormat(context)
    // For example, 14:05 becomes "14:05" on a 24-hour device and "2:05 PM" on a 12-hour device
    // with an English locale.
    val formatter = if (is24Hours) formatter24h else formatter12h
    return format(formatter)
}
