package tech.torravel.fitapps_core.extention

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Conversions between java.time values and numbers, in the device's time zone. A "timestamp" is in
 * epoch seconds, "millis" are epoch milliseconds, and a stored long of a LocalDate is its epoch day.
 */
object DateConvertUtils {

    private val zone: ZoneId get() = ZoneId.systemDefault()

    fun localDateToLong(date: LocalDate): Long = date.toEpochDay()

    fun longToLocalDate(value: Long): LocalDate = LocalDate.ofEpochDay(value)

    fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.atZone(zone).toInstant().toEpochMilli()

    fun toMillis(date: LocalDate): Long = toEpochMillis(date.atStartOfDay())

    fun localDateToMillis(date: LocalDate): Long = toMillis(date)

    fun toLocalDateTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone)

    fun toLocalDate(millis: Long): LocalDate = toLocalDateTime(millis).toLocalDate()

    fun localDateTimeToTimestamp(dateTime: LocalDateTime): Long = dateTime.atZone(zone).toEpochSecond()

    fun localDateToTimestamp(date: LocalDate): Long = localDateTimeToTimestamp(date.atStartOfDay())

    fun timestampToLocalDateTime(timestamp: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), zone)
}
