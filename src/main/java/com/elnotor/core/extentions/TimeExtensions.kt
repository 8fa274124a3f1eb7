package com.elnotor.core.extentions

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.time.Duration

/**
 * Reminder times as analytics and the schedule screen send them, e.g. "08:30".
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

val timeFormatter24h: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

val timeFormatter12h: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

private val eventTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

/**
 * The "event_time" value of analytics events, e.g. "14:05:09".
 */
fun LocalTime.formatLocalTime(): String = format(eventTimeFormatter)

fun LocalTime.toEventTimeString(): String = formatLocalTime()

fun isSameDay(first: LocalDate, second: LocalDate): Boolean = first.isEqual(second)

/**
 * A random time on a five-minute step between [start], rounded up to the step, and [end].
 * Throws IllegalStateException when [end] is before [start].
 */
fun randomTimeBetween(start: LocalTime, end: LocalTime): LocalTime {
    check(!end.isBefore(start)) { "end $end should not be before start $start" }
    val rounded = if (start.minute % 5 > 0) start.plusMinutes((5 - start.minute % 5).toLong()) else start
    if (rounded.isBefore(start) || rounded.isAfter(end)) return start
    val steps = ChronoUnit.MINUTES.between(rounded, end) / 5
    return if (steps <= 0) rounded else rounded.plusMinutes((0..steps).random() * 5)
}

/**
 * "mm:ss", with hours in front when there are any: 75 seconds gives "01:15", 3725 gives "1:02:05".
 */
fun Duration.toMinutesAndSecondsString(): String = toComponents { hours, minutes, seconds, _ ->
    if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}

fun Duration.format(): String = toMinutesAndSecondsString()
