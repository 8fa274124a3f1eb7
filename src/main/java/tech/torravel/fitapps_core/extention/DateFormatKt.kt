package tech.torravel.fitapps_core.extention

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date in the given pattern, formatted in UTC with Western digits whatever the device's locale,
 * e.g. "yyMMdd" gives "240501".
 */
fun LocalDate.formatUtc(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneOffset.UTC).format(this)
