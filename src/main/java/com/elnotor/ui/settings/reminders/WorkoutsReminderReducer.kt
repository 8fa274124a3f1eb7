/*
 * Builds the reminder settings shown to the user from notification strategies and writes the
 * user's edits back to them. remindersList combines each strategy's stored DayTime info with the
 * system channel state and the app-wide notification switch to produce a ReminderConfig. It stores
 * defaults when time or days are missing. updateStrategy merges a changed config with the stored
 * values, saves it, and then asks the scheduler to reschedule that strategy.
 */
package com.elnotor.ui.settings.reminders

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import com.elnotor.notification.FirstWorkoutTimeNotificationStrategy
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.DayOfWeek
import java.time.LocalTime
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

class WorkoutsReminderReducer(
    firstWorkoutTimeNotification: FirstWorkoutTimeNotificationStrategy,
    val scheduler: NotificationScheduler,
    private val notificationManager: NotificationManagerCompat,
) {

    /**
     * Holds exactly one strategy; remindersList returns one ReminderConfig per entry, and
     * updateStrategy searches only these.
     */
    val strategies: List<FirstWorkoutTimeNotificationStrategy> = listOf(
        firstWorkoutTimeNotification
    )

    suspend fun remindersList(): List<ReminderConfig> {

        return strategies.map { strategy ->
            val group = strategy.notificationType.group
            val systemChannel = notificationManager.getNotificationChannel(group.id)
            // If getNotificationChannel finds no channel, its importance is null, which never
            // equals IMPORTANCE_NONE, so only the app-wide switch can mark the reminder as
            // disabled.
            val systemChannelDisabled = systemChannel?.importance ==
                    NotificationManager.IMPORTANCE_NONE || !notificationManager.areNotificationsEnabled()
            val isEnable = strategyEnabled(strategy, systemChannelDisabled)
            val notificationType = strategy.notificationType
            // Listing has side effects: on the first call with nothing stored, 09:00 and the
            // default days are written through updateInfo.
            val localTime = getAndSetIfEmpty(strategy, DEFAULT_SETTING_TIME)

            val days = when (strategy) {
                is FirstWorkoutTimeNotificationStrategy -> getAndSetDaysIfEmpty(
                    strategy,
                    FirstWorkoutTimeNotificationStrategy.defaultDays
                )

                else -> throw IllegalArgumentException("current strategy -> $strategy is not supported you should implement one")
            }
            ReminderConfig(
                notificationType,
                isEnable,
                systemChannelDisabled,
                localTime,
                days
            )
        }
    }

    private suspend fun strategyEnabled(
        strategy: FirstWorkoutTimeNotificationStrategy,
        isDisabledInSystem: Boolean
    ): Boolean {
        return when {
            // A system-level block overrides the stored flag, so the reminder reads as off even
            // when the user enabled it; missing info also reads as off.
            isDisabledInSystem -> false
            else -> (strategy.getInfo() as NotificationStrategyInfo.DayTime?)?.isEnabled ?: false
        }
    }

    // Returns the stored time, or stores and returns the given one when none is set.
    private suspend fun getAndSetIfEmpty(
        strategy: FirstWorkoutTimeNotificationStrategy,
        newValue: LocalTime,
    ): LocalTime {
        val info = strategy.getInfo() as NotificationStrategyInfo.DayTime?
        return info?.time ?: newValue.also {
            strategy.updateInfo(time = newValue)
        }
    }

    // Returns the stored days, or stores and returns the given ones when none are set.
    private suspend fun getAndSetDaysIfEmpty(
        strategy: FirstWorkoutTimeNotificationStrategy,
        newValue: List<DayOfWeek>,
    ): List<DayOfWeek> {
        val info = strategy.getInfo() as NotificationStrategyInfo.DayTime?
        return info?.days ?: newValue.also {
            strategy.updateInfo(null, null, newValue, emptyList())
        }
    }

    suspend fun updateStrategy(
        config: ReminderConfig
    ) {
        val strategy = strategies.firstOrNull {
            it.notificationType == config.type
        } ?: return
        val currentValue = strategy.getInfo() as NotificationStrategyInfo.DayTime?
        val newIsEnable = config.isEnable
        // A null time or day list in the config keeps the stored value, so a config that changes
        // only isEnable leaves a stored 09:00 untouched.
        val newTime = config.localTime ?: currentValue?.time
        val days = config.days ?: currentValue?.days
        strategy.updateInfo(newIsEnable, newTime, days)
        // Called after updateInfo, so rescheduling happens only once the new values are stored.
        scheduler.reSchedule(strategy)
    }

    private companion object {
        val DEFAULT_SETTING_TIME: LocalTime = LocalTime.of(9, 0)
    }
}
