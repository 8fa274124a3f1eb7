/*
 * Base for strategies whose settings are just Basic: they are never shown automatically, and their
 * -1 trigger time makes scheduleAlarm return null without setting an alarm.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

abstract class ManualNotificationStrategy protected constructor(
    preferences: NotificationPreferences,
) : ManageNotificationStrategy<NotificationStrategyInfo.Basic>(
        preferences = preferences,
        infoClass = NotificationStrategyInfo.Basic::class.java
    ) {

    final override fun shouldShowNotification(): Boolean = false

    final override suspend fun getTriggerTimeMillis(): Long = -1L

}
