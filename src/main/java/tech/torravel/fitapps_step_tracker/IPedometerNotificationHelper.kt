package tech.torravel.fitapps_step_tracker

import android.app.Notification

import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

/**
 * createNotification returns synchronously, while updateNotification suspends for each new
 * DailySteps value.
 */
interface IPedometerNotificationHelper {
    /**
     * Создание уведомления
     */
    fun createNotification(): Notification

    /**
     * Обновление уведомления при получении новых шагов
     */
    suspend fun updateNotification(dailySteps: DailySteps)
}
