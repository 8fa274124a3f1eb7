/*
 * Sets the default schedule for the morning-routine notification. It is enabled by default, fires
 * on the day of week of every TrainingDay entry, and picks its time at random between 08:05 and
 * 09:05. The strategy plugs into BaseDateTimeNotificationStrategy, passing the MORNING_ROUTINE
 * type and the name returned by getName.
 */
package com.elnotor.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.notification.common.BaseDateTimeNotificationStrategy
import com.elnotor.notification.common.NotificationHelper
import com.elnotor.notification.model.NotificationType
import com.elnotor.core.extentions.randomTimeBetween
import java.time.LocalTime
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

@StabilityInferred(parameters = 0)
class MorningRoutineTimeNotificationStrategy(
    prefs: NotificationPreferences,
    helper: NotificationHelper
) : BaseDateTimeNotificationStrategy(
    prefs = prefs,
    helper = helper,
    type = NotificationType.MORNING_ROUTINE
) {

    override fun getName(): String = "morning_routine"

    companion object {
        /**
         * Built once, when the companion is first used. It follows TrainingDay declaration order,
         * so if two entries map to the same day, that day appears twice.
         */
        val dayOfWeeks = TrainingDay.values().map { it.dayOfWeek }
    }

    override fun getDefaultInfo(): NotificationStrategyInfo {
        val startOfMorning = LocalTime.of(8, 5)
        val endOfMorning = LocalTime.of(9, 5)
        // A new random time in the 08:05 to 09:05 window is picked on each getDefaultInfo call.
        val notificationTime = randomTimeBetween(
            start = startOfMorning,
            end = endOfMorning
        )
        // Every field here is a default; the enabled flag and the day list are the same on every
        // call, and only the time changes.
        return NotificationStrategyInfo.DayTime(
            isEnabled = true,
            time = notificationTime,
            days = dayOfWeeks
        )
    }

}
