package tech.torravel.fitapps_core.extention

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The start of the date in UTC as an ISO-8601 date-time with its zone, e.g. "2000-01-31T00:00:00Z",
 * the form the backend takes dates of birth in.
 */
fun LocalDate.toIsoZoneString(): String =
    atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
