/*
 * Provides the main training reminder. Unlike the other strategies here, it is enabled by default
 * and repeats on Monday, Wednesday and Friday, at a time in the 18:30 to 20:00 window. The caller
 * passes in the notification type instead of it being fixed.
 */
package com.elnotor.notification

import com.elnotor.core.extentions.randomTimeBetween
import com.elnotor.notification.common.BaseDateTimeNotificationStrategy
import com.elnotor.notification.common.NotificationHelper
import com.elnotor.notification.model.NotificationType
import java.time.DayOfWeek
import java.time.LocalTime
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

class MainTrainingTimeNotificationStrategy(
    prefs: NotificationPreferences,
    helper: NotificationHelper,
    type: NotificationType,
) : BaseDateTimeNotificationStrategy(prefs, helper, type) {
    /**
     * Adds no conditions of its own, so whether the reminder shows depends only on the base class
     * check.
     */
    override suspend fun canShowNotification(): Boolean {
        return super.canShowNotification()
    }

    override fun getName(): String = "main_training"

    override fun getDefaultInfo(): NotificationStrategyInfo {
        val startLocalTime = LocalTime.of(18, 30)
        val endLocalTime = LocalTime.of(20, 0)
        val notificationTime = randomTimeBetween(startLocalTime, endLocalTime)
        return NotificationStrategyInfo.DayTime(
            isEnabled = true,
            time = notificationTime,
            days = trainingDays,
        )
    }

    companion object {
        /**
         * Every default returned by getDefaultInfo uses this list for its days, in this order.
         */
        val trainingDays = listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
    }
}
