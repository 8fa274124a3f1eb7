package tech.torravel.fitapps_core.extention

import android.view.View
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Epoch seconds of the start of this day in the device zone, as DateConvertUtils counts them. */
fun LocalDate.toTimestamp(): Long = DateConvertUtils.localDateToTimestamp(this)

/** Epoch seconds of this moment in the device zone. */
fun LocalDateTime.toTimestamp(): Long = DateConvertUtils.localDateTimeToTimestamp(this)

/** Formats this date with [pattern] in the default locale, e.g. "d-MMM-yyyy" gives "5-Mar-2024". */
fun LocalDate.formatWithPattern(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

/** A fresh id that no other view of the app uses, for views made in code. */
@Suppress("UnusedReceiverParameter")
fun View.generateId(): Int = View.generateViewId()

/** [formatWithPattern] under the names other screens use. */
fun LocalDate.formatByPattern(pattern: String): String = formatWithPattern(pattern)

fun LocalDate.toFormattedString(pattern: String): String = formatWithPattern(pattern)
