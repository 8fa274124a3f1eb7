/*
 * Supplies the default schedule for the daily step-done reminder: a single time of day taken from
 * the 21:05 to 22:25 window, returned as a Time entry for the base time strategy.
 */
package com.elnotor.notification

import com.elnotor.core.extentions.randomTimeBetween
import com.elnotor.notification.common.BaseTimeNotificationStrategy
import java.time.LocalTime
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

class DailyStepDoneTimeNotificationStrategy(prefs: NotificationPreferences) : BaseTimeNotificationStrategy(prefs) {
    override fun getName(): String = "daily_step_done"

    override fun getDefaultInfo(): NotificationStrategyInfo {
        val startLocalTime = LocalTime.of(21, 5)
        val endLocalTime = LocalTime.of(22, 25)

        val notificationTime = randomTimeBetween(startLocalTime, endLocalTime)
        // The false first argument means the reminder starts switched off until enabled elsewhere.
        return NotificationStrategyInfo.Time(false, notificationTime)
    }
}
