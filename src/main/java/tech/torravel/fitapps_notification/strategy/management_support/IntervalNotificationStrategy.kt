package tech.torravel.fitapps_notification.strategy.management_support

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.sequences.sequence
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

/**
 * Manages notification that is triggered at specific time and then with
 * equal intervals during specific time limits.
 */
public abstract class IntervalNotificationStrategy(
    preferences: NotificationPreferences,
    infoClass: Class<NotificationStrategyInfo.Interval>
) : ManageNotificationStrategy<NotificationStrategyInfo.Interval>(preferences, infoClass) {
    /**
     * Returns the first time after now in the series startTime, startTime + interval, ...;
     * if that time is after endTime, startTime of the next day is returned instead.
     *
     * Example:
     * - Borders: startTime = 10:30, endTime = 17:00.
     * - Current time: 15:00
     * - Interval: 6 hours
     *
     * Then you will get time = 16:30.
     */
    final override suspend fun getTriggerTimeMillis(): Long {
        val currentSettings: NotificationStrategyInfo.Interval = getInfoOrDefault()
        val startTime: LocalTime = currentSettings.startTime
        val endTime: LocalTime = currentSettings.endTime
        val interval = currentSettings.interval
        val currentTime: LocalTime = LocalTime.now()
        val nowDate: LocalDate = LocalDate.now()
        val startDateTime: LocalDateTime
        val endDateTime: LocalDateTime

        // If interval specified with startTime and endTime crosses day change border,
        // real start and end date are different dates
        when {
            // A window inside one day starts and ends today. Equal start and end times fall
            // through to the midnight-crossing branches.
            startTime < endTime -> {
                startDateTime = nowDate.atTime(startTime)
                endDateTime = nowDate.atTime(endTime)
            }
            // After start, the crossing window runs from today's start to tomorrow's end. Before
            // start, it began yesterday and ends today.
            currentTime > startTime -> {
                startDateTime = nowDate.atTime(startTime)
                endDateTime = nowDate.plusDays(1).atTime(endTime)
            }
            else -> {
                startDateTime = nowDate.minusDays(1).atTime(startTime)
                endDateTime = nowDate.atTime(endTime)
            }
        }

        val notificationTimes: Sequence<LocalDateTime> = sequence {
            var element = startDateTime
            yield(element)
            while (true) {
                // The interval is in seconds and must be positive, otherwise the search below
                // never finds a later time.
                element = element.plusSeconds(interval)
                yield(element)
            }
        }
        // Strictly after now, so an occurrence equal to the current instant is skipped.
        val nextTime: LocalDateTime = notificationTimes.first { it > LocalDateTime.now() }
        // Past the window end, the next day's start is used. For a window begun yesterday that is
        // today's start.
        val triggerDateTime: LocalDateTime = if (nextTime > endDateTime) {
            startDateTime.plusDays(1)
        } else {
            nextTime
        }
        return triggerDateTime.toInstant(ZoneId.systemDefault().rules.getOffset(triggerDateTime)).toEpochMilli()
    }
}
