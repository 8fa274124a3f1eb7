package tech.torravel.fitapps_step_tracker

import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

/**
 * Подписчик на обновления данных шагов приходящих с PedometerService
 */
interface IStepObserver {
    /**
     * Метод, срабатывающий при получении шагов от сервиса
     */
    suspend fun onDailySteps(dailySteps: DailySteps)
}
