package tech.torravel.fitapps_notification.data

/** A time window as epoch milliseconds, start inclusive. */
data class PeriodMillis(
    val startMilli: Long,
    val endMilli: Long,
)
