/*
 * Builds the reminder rows for the settings screen from three time-based notification strategies
 * and writes a user's edits back to them. remindersList reads each strategy's stored time, saving
 * a per-type default when none is stored, and shows a reminder as off while notifications are
 * blocked. updateStrategy compares an edited row with the stored info, records each changed field
 * in the caller's analytics map, and saves and reschedules only when something differs.
 */
package com.elnotor.ui.settings.reminders

import android.app.NotificationManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import com.elnotor.notification.DailyStepDoneTimeNotificationStrategy
import com.elnotor.notification.MainTrainingTimeNotificationStrategy
import com.elnotor.notification.MorningRoutineTimeNotificationStrategy
import com.elnotor.notification.common.BaseTimeNotificationStrategy
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import java.time.LocalTime

@StabilityInferred
class ReminderNotificationReducer(
    morningRoutineStrategy: MorningRoutineTimeNotificationStrategy,
    mainTrainingStrategy: MainTrainingTimeNotificationStrategy,
    dailyStepStrategy: DailyStepDoneTimeNotificationStrategy,
    private val scheduler: NotificationScheduler,
    private val notificationManager: NotificationManagerCompat
) {

    /**
     * The order of this list sets the row order in remindersList and which strategy updateStrategy
     * matches first for a type.
     */
    private val strategies = listOf(
        morningRoutineStrategy,
        mainTrainingStrategy,
        dailyStepStrategy
    )

    private val excludedTypes: ArrayList<NotificationType> = arrayListOf(
        NotificationType.MEAL_REMINDER,
        NotificationType.ARTICLES
    )

    /**
     * When no Time info is stored, the default is saved with a null enabled flag, so later reads
     * find that time.
     */
    private suspend fun BaseTimeNotificationStrategy<*>.getAndSetIfEmpty(defaultTime: LocalTime): LocalTime {
        return (this.getStrategyInfo() as NotificationStrategyInfo.Time?)?.time
            ?: defaultTime.also { saveStrategyInfo(null, defaultTime) }
    }

    suspend fun remindersList(): List<ReminderConfig> {
        return strategies.filter { it.type !in excludedTypes }.map {
            val defaultTime = when (it) {
                is MorningRoutineTimeNotificationStrategy -> LocalTime.of(20, 0)
                is MainTrainingTimeNotificationStrategy -> LocalTime.of(9, 0)
                is DailyStepDoneTimeNotificationStrategy -> LocalTime.of(21, 0)
                else -> throw IllegalArgumentException("current strategy -> $it is not supported you should implement one")
            }
            val reminderTime = it.getAndSetIfEmpty(defaultTime)
            // The channel is looked up by the type's group id; a missing channel gives null
            // importance and so is not counted as blocked on its own.
            val channel = notificationManager.getNotificationChannel(it.type.group.id)
            // A disabled channel or globally disabled notifications both count as blocked
            val isChannelBlocked = channel?.importance == NotificationManager.IMPORTANCE_NONE || !notificationManager.areNotificationsEnabled()
            ReminderConfig(
                type = it.type,
                isChecked = it.strategyEnabled(isChannelBlocked),
                isChannelBlocked = isChannelBlocked,
                reminderTime = reminderTime
            )
        }
    }

    /**
     * Only an explicit true flag counts, so a reminder whose default was just saved with a null
     * flag shows unchecked.
     */
    private suspend fun BaseTimeNotificationStrategy<*>.strategyEnabled(notificationsBlocked: Boolean): Boolean {
        if(notificationsBlocked) return false
        return (getStrategyInfo() as NotificationStrategyInfo.Time?)?.isEnabled == true
    }

    suspend fun updateStrategy(data: ReminderConfig, analyticsMap: MutableMap<String, Any?>) {
        // An unknown type returns without recording analytics or saving.
        val strategy = strategies.firstOrNull { it.type == data.type } ?: return

        var isAnyPropChanged = false

        // collect the same value in order to check enabled status
        val strategyInfo = strategy.getStrategyInfo() as NotificationStrategyInfo.Time?
        if (strategyInfo?.isEnabled != data.isChecked) {
            val pair = data.type.analyticsStatus(data.isChecked)
            analyticsMap[pair.first] = pair.second
            isAnyPropChanged = true
        }

        if (strategyInfo?.time != data.reminderTime) {
            val pair = data.type.analyticsTime(data.reminderTime)
            analyticsMap[pair.first] = pair.second
            isAnyPropChanged = true
        }

        // An unchanged row is neither saved nor rescheduled.
        if (isAnyPropChanged) {
            strategy.saveStrategyInfo(data.isChecked, data.reminderTime)
            scheduler.schedule(strategy)
        }
    }
}
