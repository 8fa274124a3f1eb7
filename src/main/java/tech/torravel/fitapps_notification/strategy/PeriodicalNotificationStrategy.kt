/*
 * Base for strategies whose alarm may fire anywhere inside a window of clock times on one day.
 * Subclasses give the start time, the end time and the date. getPeriodMillis turns these into
 * epoch milliseconds in the device's default zone. scheduleAlarm passes that span to setWindow and
 * reports it as ScheduleInfo.Range. A null date stops both steps, so no alarm is set.
 */
package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.PendingIntent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import tech.torravel.fitapps_notification.data.PeriodMillis
import tech.torravel.fitapps_notification.data.ScheduleInfo

abstract class PeriodicalNotificationStrategy : NotificationStrategy() {

    abstract fun getStartTime(): LocalTime

    abstract fun getEndTime(): LocalTime

    override suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo? {
        val periodMillis = getPeriodMillis() ?: return null
        // setWindow takes the length of the window, not its end time
        alarmManager.setWindow(
            AlarmManager.RTC_WAKEUP,
            periodMillis.startMilli,
            periodMillis.endMilli - periodMillis.startMilli,
            pendingIntent
        )
        // The Range stores the absolute end time, not the window length passed to setWindow.
        return ScheduleInfo.Range(
            startTimeMillis = periodMillis.startMilli,
            endTimeMillis = periodMillis.endMilli,
            notificationName = getName()
        )
    }

    /**
     * The day the window opens on; null means no alarm is scheduled.
     */
    abstract suspend fun getDate(): LocalDate?

    suspend fun getPeriodMillis(): PeriodMillis? {
        val date = getDate() ?: return null
        val startDateTime = LocalDateTime.of(date, getStartTime())
        // An end time earlier than the start time falls on the next day
        val endDateTime = if (getStartTime() > getEndTime()) {
            LocalDateTime.of(date.plusDays(1), getEndTime())
        } else {
            LocalDateTime.of(date, getEndTime())
        }
        // Both ends are converted in the system default zone, so on a daylight-saving change day
        // the span in milliseconds can differ by an hour from the clock times.
        return PeriodMillis(
            startMilli = startDateTime
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli(),
            endMilli = endDateTime
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        )
    }

}
