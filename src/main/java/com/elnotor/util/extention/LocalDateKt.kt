/*
 * Date helpers that count the days from a date to today and format it as short day-month or
 * month-only labels.
 */
package com.elnotor.util.extention

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Past dates give positive counts and future dates negative ones; for example, yesterday gives 1
 * and today gives 0.
 */
fun LocalDate.daysSince() = LocalDate.now().toEpochDay() - this.toEpochDay()

fun LocalDate.formatDayMonth(): String {
    val formatter = DateTimeFormatter.ofPattern("d MMM")
    return format(formatter)
}

fun LocalDate.formatMonth(): String {
    val formatter = DateTimeFormatter.ofPattern("MMM")
    return format(formatter)
}
