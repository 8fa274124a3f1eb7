package com.elnotor.util.extention

import android.content.Context
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Locale-independent 24-hour time, e.g. "07:30", as analytics expect it.
 */
val TIME_FORMATTER_24H: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * 24- or 12-hour time, following the device setting.
 */
fun LocalTime.localFormatter(context: Context): String = formatForContext(context)

fun LocalTime.toFormattedString(context: Context): String = formatForContext(context)
