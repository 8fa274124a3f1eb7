/*
 * Works out the next moment for a notification that repeats at one time of day on chosen weekdays,
 * and edits those settings. getTriggerTimeMillis reads the stored info through getInfoOrDefault.
 * Both updateInfo overloads read the info, merge in the given values and write it back with
 * setInfo while holding mutex, so two updates cannot interleave.
 */
package tech.torravel.fitapps_notification.strategy.management_support

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

/**
 * Manages repetitive single notification at a specified time on selected weekdays.
 */
public abstract class DayTimeNotificationStrategy(
    preferences: NotificationPreferences,
    infoClass: Class<NotificationStrategyInfo.DayTime>
) : ManageNotificationStrategy<NotificationStrategyInfo.DayTime>(preferences, infoClass) {
    final override suspend fun getTriggerTimeMillis(): Long {
        val currentSettings: NotificationStrategyInfo.DayTime = getInfoOrDefault()
        val targetTime: LocalTime = currentSettings.time
        // Moving now one second ahead makes a target time equal to the current time count as past,
        // so the next occurrence is chosen instead.
        val now: LocalDateTime = LocalDateTime.now()
            .plusSeconds(1)
        val today: LocalDate = LocalDate.now()
        val isTargetTimeInPast: Boolean = today.atTime(targetTime).isBefore(now)
        val targetWeekDays: List<DayOfWeek> = currentSettings.days.sorted()
        // Takes the first selected day later this week, or today if the time is still ahead.
        // Otherwise it wraps to the earliest selected day, and with no days it returns -1.
        val nextWeekDay: DayOfWeek = targetWeekDays
            .firstOrNull { if (isTargetTimeInPast) it > now.dayOfWeek else it >= now.dayOfWeek }
            ?: targetWeekDays.firstOrNull() ?: return -1L // no days selected
        // Wrap case example: now Friday (5), time passed, days [MONDAY] gives (7 - 5) + 1 = 3
        // days. If the only day is today and the time has passed, this gives 7.
        val daysBetween: Int = if (nextWeekDay <= now.dayOfWeek && (nextWeekDay != now.dayOfWeek || isTargetTimeInPast)) {
           (DayOfWeek.SUNDAY.value - now.dayOfWeek.value) + nextWeekDay.value
        } else {
            nextWeekDay.value - now.dayOfWeek.value
        }
        val triggerDateTime: LocalDateTime = today.atTime(targetTime)
            .plusDays(daysBetween.toLong())
        // The offset is taken for the trigger's own local time, so a daylight-saving shift between
        // now and then is applied.
        return triggerDateTime.toInstant(ZoneId.systemDefault().rules.getOffset(triggerDateTime)).toEpochMilli()
    }

    /**
     * @param newTimes is days to add; those already present in current info settings are skipped.
     * @param existingTimes is days that are kept as they are.
     */
    public suspend fun updateInfo(
        enabled: Boolean?,
        time: LocalTime?,
        newTimes: List<DayOfWeek>,
        existingTimes: List<DayOfWeek>
    ) {
        mutex.withLock {
            val currentSettings: NotificationStrategyInfo.DayTime = getInfoOrDefault()
            val targetTime: LocalTime = time ?: currentSettings.time
            val targetEnabledState: Boolean = enabled ?: currentSettings.isEnabled
            // The result keeps only the added absent days plus existingTimes, so stored days
            // missing from existingTimes are dropped.
            val absentNewTimes: List<DayOfWeek> = newTimes - currentSettings.days
            val targetTimes: List<DayOfWeek> = absentNewTimes + existingTimes
            val newInfo = NotificationStrategyInfo.DayTime(
                isEnabled = targetEnabledState,
                time = targetTime,
                days = targetTimes
            )
            setInfo(newInfo)
        }
    }

    /**
     * @param times is days to set; null keeps the days of current settings.
     */
    public suspend fun updateInfo(
        enabled: Boolean? = null,
        time: LocalTime? = null,
        times: List<DayOfWeek>? = null
    ) {
        mutex.withLock {
            val currentSettings: NotificationStrategyInfo.DayTime = getInfoOrDefault()
            val newInfo = NotificationStrategyInfo.DayTime(
                isEnabled = enabled ?: currentSettings.isEnabled,
                time = time ?: currentSettings.time,
                days = times ?: currentSettings.days
            )
            setInfo(newInfo)
        }
    }
}
