/*
 * Reads and edits the daily step reminder settings and reschedules the reminder when they change.
 * remindersList turns each strategy into a ReminderConfig. On first read it stores a 21:00 default
 * time, and it reports the reminder off while notifications are blocked. updateStrategy compares
 * an edited config with the stored info. It writes analytics pairs for each difference into the
 * caller's map, then saves and schedules only if something differed.
 */
package com.elnotor.ui.settings.reminders

import androidx.core.app.NotificationManagerCompat
import com.elnotor.notification.DailyStepDoneTimeNotificationStrategy
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.LocalTime
import tech.torravel.fitapps_notification.NotificationScheduler

class ReminderTmeNotificationReducer(
    time: DailyStepDoneTimeNotificationStrategy,
    private val scheduler: NotificationScheduler,
    private val notificationManager: NotificationManagerCompat
) {
    private val strategies = listOf(time)

    /**
     * Returns the stored time. If no info or no time is stored, it saves defaultTime and returns
     * it, so later reads find that time.
     */
    suspend fun getAndSetIfEmpty(
        strategy: DailyStepDoneTimeNotificationStrategy,
        defaultTime: LocalTime
    ): LocalTime =
        strategy.getInfo()?.time ?: run {
            strategy.saveInfo(time = defaultTime, customHasPoint = null)
            defaultTime
        }


    suspend fun remindersList(): List<ReminderConfig> {
        return strategies.map { strategy ->
            if (strategy is DailyStepDoneTimeNotificationStrategy) {
                val localTime = getAndSetIfEmpty(strategy, LocalTime.of(21, 0))
                // The channel is found by the kind's group id. A missing channel gives null
                // importance, so only the app-wide switch can then block it.
                val channel = notificationManager.getNotificationChannel(strategy.kind.group.id)
                // True when the channel is muted or notifications are turned off for the app
                val pushEnabled = (channel?.importance == NotificationManagerCompat.IMPORTANCE_NONE
                        ) || !notificationManager.areNotificationsEnabled()
                val strategyEnabled = strategyEnabled(strategy, pushEnabled)
                ReminderConfig(
                    kind = strategy.kind,
                    isEnabled = strategyEnabled,
                    pushEnabled = pushEnabled,
                    time = localTime
                )
            } else {
                throw IllegalArgumentException("current strategy -> $strategy is not supported you should implement one")
            }

        }
    }

    /**
     * Blocked notifications always yield false. Otherwise it uses the stored isEnabled, and false
     * when nothing is stored.
     */
    suspend fun strategyEnabled(
        strategy: DailyStepDoneTimeNotificationStrategy,
        pushEnabled: Boolean
    ) =
        if (pushEnabled) false else strategy.getInfo()?.isEnabled ?: false

    /**
     * The map is filled in place. A config equal to the stored info adds nothing and changes
     * nothing.
     */
    suspend fun updateStrategy(config: ReminderConfig, map: MutableMap<String, Any?>) {
        // A kind with no matching strategy is ignored without error.
        val strategy = strategies.firstOrNull { it.kind == config.kind } ?: return
        val notificationStrategyInfo = strategy.getInfo()
        var isChange = false
        // With no stored info this branch runs, and null time differs from config.time too, so
        // both pairs are recorded.
        if (notificationStrategyInfo == null || notificationStrategyInfo.isEnabled != config.isEnabled) {
            val pair = strategy.kind.analyticsStatus(config.isEnabled)
            map[pair.first] = pair.second
            isChange = true
        }
        if (notificationStrategyInfo?.time != config.time) {
            val pair = strategy.kind.analyticsTime(config.time)
            map[pair.first] = pair.second
            isChange = true
        }
        // When neither status nor time changed, saving and rescheduling are skipped.
        if(!isChange){
            return
        }
        // The new values are saved before the strategy is handed to the scheduler.
        strategy.saveInfo(config.isEnabled, config.time)
        scheduler.schedule(strategy)
    }
}
