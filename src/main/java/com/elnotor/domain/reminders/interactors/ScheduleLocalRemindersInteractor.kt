package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.notification.MainTrainingTimeNotificationStrategy
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_notification.NotificationScheduler

/**
 * Sets the local reminders' alarms after the reminder settings change or sync: the main-workout
 * reminder takes the stored time and training days (a missing time or no days keep its own), then
 * every strategy of the scheduler is scheduled again.
 */
class ScheduleLocalRemindersInteractor(
    private val remindersRepository: RemindersRepository,
    private val mainTrainingStrategy: MainTrainingTimeNotificationStrategy,
    private val scheduler: NotificationScheduler,
) {
    suspend operator fun invoke() {
        remindersRepository.observeSettings().first()?.let { settings ->
            mainTrainingStrategy.updateInfo(
                time = settings.mainWorkoutNotificationTime,
                times = settings.mainWorkoutNotificationTrainingDays.map { it.dayOfWeek }.ifEmpty { null },
            )
        }
        scheduler.scheduleAll()
    }
}
