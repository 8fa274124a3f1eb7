package tech.torravel.fitapps_notification.data

/** What a strategy scheduled: an alarm at one time, or one inside a window. */
sealed class ScheduleInfo {
    abstract val notificationName: String?

    data class Exact(
        val timeMillis: Long,
        override val notificationName: String?,
    ) : ScheduleInfo()

    data class Range(
        val startTimeMillis: Long,
        val endTimeMillis: Long,
        override val notificationName: String?,
    ) : ScheduleInfo()
}
