package tech.torravel.fitapps_core.extention

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The server's date-time form, e.g. 2024-05-01T13:45:00.
 */
val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun LocalDateTime.toZonedDateTime(): ZonedDateTime = atZone(ZoneId.systemDefault())

/** Epoch milliseconds of this date-time in the device's time zone. */
fun LocalDateTime.toMillis(): Long = DateConvertUtils.toEpochMillis(this)

/** The date-time, in the device's time zone, of an epoch-milliseconds timestamp. */
fun Long.timestampToDate(): LocalDateTime = DateConvertUtils.toLocalDateTime(this)

/**
 * ISO codes of the countries that don't use the metric system, the ones whose ICU measurement
 * system is not SI (US, Liberia, Myanmar, and the UK's mixed system).
 */
val IMPERIAL_COUNTRIES: Set<String> = setOf("US", "LR", "MM", "GB")

/**
 * The date and time as [dateTimeFormatter] writes it, e.g. 2024-05-01T09:30:00.
 */
fun LocalDateTime.toDateTimeString(): String = format(dateTimeFormatter)

/** The first day of this date's week, by the first weekday of the device's locale. */
fun LocalDate.startOfWeek(): LocalDate =
    with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek))
