package tech.torravel.fitapps_core.extention

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formatters for a date and its parts as analytics sends them, with Western digits whatever the
 * device's locale: "2024-05-01", "2024", "05" and "01".
 */
val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
val YEAR_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy", Locale.US)
val MONTH_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM", Locale.US)
val DAY_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd", Locale.US)
