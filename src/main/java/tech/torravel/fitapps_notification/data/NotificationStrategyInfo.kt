package tech.torravel.fitapps_notification.data

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * The user's settings of one managed notification, stored as JSON under the strategy's name.
 */
sealed class NotificationStrategyInfo {
    abstract val isEnabled: Boolean

    /** Only switched on or off; the strategy decides when it is shown. */
    data class Basic(override val isEnabled: Boolean) : NotificationStrategyInfo()

    /** Shown every day at [time]. */
    data class Time(
        override val isEnabled: Boolean,
        val time: LocalTime,
    ) : NotificationStrategyInfo()

    /** Shown at [time] on each of [days]. */
    data class DayTime(
        override val isEnabled: Boolean,
        val time: LocalTime,
        val days: List<DayOfWeek>,
    ) : NotificationStrategyInfo()

    /**
     * Shown from [startTime] every [interval] seconds while before [endTime]; [time] is the time
     * the user picked.
     */
    data class Interval(
        override val isEnabled: Boolean,
        val time: LocalTime,
        val interval: Long,
        val startTime: LocalTime,
        val endTime: LocalTime,
    ) : NotificationStrategyInfo()
}
