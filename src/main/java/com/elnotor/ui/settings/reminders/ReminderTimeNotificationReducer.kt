/*
 * Bridges the reminder settings screen and the daily step notification strategy. remindersList
 * reads the saved time, storing a 21:00 default on first read, and combines it with channel and
 * app notification state into ReminderConfig values. updateStrategy compares an edited config with
 * the stored info, writes analytics entries for a changed status or time into the caller's map,
 * and only then persists and reschedules.
 */
package com.elnotor.ui.settings.reminders

import androidx.core.app.NotificationManagerCompat
import com.elnotor.notification.DailyStepDoneTimeNotificationStrategy
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.LocalTime
import tech.torravel.fitapps_notification.NotificationScheduler

class ReminderTimeNotificationReducer(
    stepNotification: DailyStepDoneTimeNotificationStrategy,
    private val scheduler: NotificationScheduler,
    private val notificationManager: NotificationManagerCompat,
) {

    /**
     * Holds exactly one strategy, so remindersList returns one config and updateStrategy can match
     * at most this one.
     */
    private val strategies = listOf(stepNotification)

    /**
     * Returns the stored time when present; otherwise it persists the given time with a null
     * status and returns it, so later reads see the same default.
     */
    private suspend fun getAndSetIfEmpty(strategy: DailyStepDoneTimeNotificationStrategy, time: LocalTime): LocalTime {
        val savedTime = strategy.getTimeInfo()?.time
        if (savedTime != null) return savedTime

        strategy.update(status = null, time = time)
        return time
    }

    suspend fun remindersList(): List<ReminderConfig> {
        return strategies.map {
            if (it !is DailyStepDoneTimeNotificationStrategy) {
                throw IllegalArgumentException("current strategy -> $it is not supported you should implement one")
            }
            // On the first read for a fresh strategy, this stores 21:00 as its time.
            val time = getAndSetIfEmpty(strategy = it, LocalTime.of(21, 0))
            // Disabled when the channel is turned off or notifications are off for the whole app
            val isDisabledOnGroupLevel =
                notificationManager.getNotificationChannel(it.notificationType.group.id)?.let { channelGroup ->
                    channelGroup.importance == NotificationManagerCompat.IMPORTANCE_NONE
                } == true || !notificationManager.areNotificationsEnabled()
            // The group-level flag feeds both the enabled value and its own field, so a muted
            // channel always yields enabled false.
            ReminderConfig(
                it.notificationType,
                strategyEnabled(strategy = it, isDisabledOnGroupLevel),
                isDisabledOnGroupLevel,
                defaultTime = time,
                minTime = null
            )
        }
    }

    /**
     * Group-level disabling overrides the stored flag, and missing time info also counts as
     * disabled.
     */
    private suspend fun strategyEnabled(
        strategy: DailyStepDoneTimeNotificationStrategy,
        isDisabledOnGroupLevel: Boolean
    ): Boolean {
        if (isDisabledOnGroupLevel) return false
        return strategy.getTimeInfo()?.isEnabled ?: false
    }

    /**
     * Analytics entries go into map keyed by event name, so a repeated key overwrites the earlier
     * one; an unknown notification type returns with nothing changed.
     */
    suspend fun updateStrategy(config: ReminderConfig, map: MutableMap<String, Any>) {
        val strategyToUpdate: DailyStepDoneTimeNotificationStrategy =
            strategies.firstOrNull { it.notificationType == config.notificationType } ?: return
        val timeStrategy = strategyToUpdate.getTimeInfo()

        var update = false

        // A null stored info differs from any config value; for example, stored null against
        // config false counts as a change.
        if (timeStrategy?.isEnabled != config.isEnabled) {
            update = true
            val (eventName, data) = strategyToUpdate.notificationType.analyticsStatus(config.isEnabled)
            map[eventName] = data
        }

        if (timeStrategy?.time != config.defaultTime) {
            update = true
            val (eventName, data) = strategyToUpdate.notificationType.analyticsTime(config.defaultTime)
            map[eventName] = data
        }

        // Nothing is persisted or rescheduled when both status and time already match.
        if (!update) return

        strategyToUpdate.update(
            status = config.isEnabled,
            time = config.defaultTime
        )
        // Runs after update, so scheduling happens with the new status and time already stored.
        scheduler.schedule(strategyToUpdate)

    }
}
