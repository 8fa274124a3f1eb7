/*
 * Schedules the first-workout reminder as a day-and-time strategy of type FIRST_WORKOUT.
 * canShowNotification combines the base check, the first-workout flow flag and the stored shown
 * flag, and records the reminder as shown when all of them pass. getDefaultInfo builds a disabled
 * default for today's weekday, at a time passed through randomTimeBetween from the 18:30 to 20:00
 * window.
 */
package com.elnotor.notification

import com.elnotor.core.extentions.randomTimeBetween
import com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.notification.common.BaseDateTimeNotificationStrategy
import com.elnotor.notification.common.NotificationHelper
import com.elnotor.notification.model.NotificationType
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.Calendar
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

class FirstWorkoutTimeNotificationStrategy(
    prefs: NotificationPreferences,
    helper: NotificationHelper,
    private val isFirstWorkoutFlowEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
    private val setShownStateForFirstWorkoutReminderInteractor: SetShownStateForFirstWorkoutReminderInteractor,
    private val isFirstWorkoutReminderShownInteractor: IsFirstWorkoutReminderShownInteractor,
) : BaseDateTimeNotificationStrategy(prefs, helper, NotificationType.FIRST_WORKOUT) {

    /**
     * getName returns this value as the strategy name.
     */
    private val strategyKey = "first_training"
    /**
     * Because && short-circuits, the shown-state interactor is read only when both the base check
     * and the flow flag pass.
     */
    override suspend fun canShowNotification(): Boolean {
        val isEnabled = super.canShowNotification() && isFirstWorkoutFlowEnabledInteractor()
        // The shown state is stored only when the notification is allowed
        return (isEnabled && !isFirstWorkoutReminderShownInteractor().get()).also {
            // The value written is always true, since this block runs only when the result is
            // true.
            if (it) setShownStateForFirstWorkoutReminderInteractor(value = it)
        }
    }

    override fun getName(): String {
        return strategyKey
    }

    override fun getDefaultInfo(): NotificationStrategyInfo {
        val calendar = Calendar.getInstance()
        // Calendar counts from Sunday = 1, DayOfWeek from Monday = 1
        val currentDayOfWeekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1

        // Matches the computed index against DayOfWeek.value, and takes the first entry of
        // defaultDays when no entry matches.
        val initialDayOfWeek = DayOfWeek.entries.find { it.value == currentDayOfWeekIndex }
            ?: defaultDays.first()

        val startLocalTime = LocalTime.of(18, 30)
        val endLocalTime = LocalTime.of(20, 0)
        val notificationTime = randomTimeBetween(startLocalTime, endLocalTime)
        return NotificationStrategyInfo.DayTime(
            isEnabled = false,
            time = notificationTime,
            days = listOf(initialDayOfWeek),
        )
    }

    companion object {
        val defaultDays = listOf(DayOfWeek.WEDNESDAY)
    }
}
