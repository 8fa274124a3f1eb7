package com.elnotor.domain.util.extension

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Whole days from this date to today; negative for a future date.
 */
fun LocalDate.daysSince(): Long = ChronoUnit.DAYS.between(this, LocalDate.now())

fun LocalDate.daysAgo(): Long = daysSince()

@JvmName("isTodayFun")
fun LocalDate.isToday(): Boolean = isEqual(LocalDate.now())

val LocalDate.isToday: Boolean
    get() = isToday()

/**
 * The weekday name ("Monday") for a date of the last seven days, the day and month ("3 March")
 * for an older one.
 */
fun LocalDate.formatDuringWeek(locale: Locale = Locale.getDefault()): String =
    if (daysSince() in 0..6) {
        dayOfWeek.getDisplayName(TextStyle.FULL, locale)
    } else {
        format(DateTimeFormatter.ofPattern("d MMMM", locale))
    }

/**
 * The short month name, as chart labels show it: "Mar".
 */
fun LocalDate.toMonthLabel(locale: Locale = Locale.getDefault()): String =
    month.getDisplayName(TextStyle.SHORT, locale)
