/*
 * Base for strategies whose alarm fires once at a single instant. Subclasses supply the trigger
 * time in epoch milliseconds. scheduleAlarm registers it as a wall-clock wake-up alarm and reports
 * it as ScheduleInfo.Exact, tagged with getName().
 */
package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.PendingIntent
import tech.torravel.fitapps_notification.data.ScheduleInfo

abstract class ExactNotificationStrategy : NotificationStrategy() {

    abstract suspend fun getTriggerTime(): Long

    override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? {
        val triggerAt = getTriggerTime()
        // A zero or negative trigger time means there is nothing to schedule, so the alarm manager
        // is not touched and null is returned.
        if (triggerAt <= 0) {
            return null
        }
        // On Android 12 and later, when exact alarms are not allowed, an inexact alarm is set instead, yet Exact
        // info is still returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
            && !alarmManager.canScheduleExactAlarms()
        ) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                triggerAt,
                pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                triggerAt,
                pendingIntent
            )
        }
        return ScheduleInfo.Exact(
            timeMillis = triggerAt,
            notificationName = getName()
        )
    }

}
