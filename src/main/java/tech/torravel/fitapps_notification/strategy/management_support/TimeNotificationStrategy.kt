/*
 * Base for strategies that fire once a day at the stored time of day. The next trigger is today at
 * that time unless it is already due, in which case it is tomorrow, in the system zone.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

abstract class TimeNotificationStrategy protected constructor(
    preferences: NotificationPreferences,
) : ManageNotificationStrategy<NotificationStrategyInfo.Time>(
        preferences = preferences,
        infoClass = NotificationStrategyInfo.Time::class.java
    ) {

    final override suspend fun getTriggerTimeMillis(): Long {
        val time = getInfoOrDefault().time
        val dateTimeNow = LocalDate.now().atTime(time)
        val dateTimeTomorrow = LocalDateTime.now().plusSeconds(1L)
        // Example at 08:00: now 07:00 gives today 08:00; now 09:30 gives tomorrow 08:00; so does
        // 07:59:59.5, since the one-second margin keeps an alarm from being set for the current
        // instant.
        return if (dateTimeNow.isBefore(dateTimeTomorrow)) {
            dateTimeNow.plusDays(1L)
        } else {
            dateTimeNow
        }.let { dateTime ->
            dateTime.toInstant(ZoneId.systemDefault().rules.getOffset(dateTime)).toEpochMilli()
        }
    }

}
