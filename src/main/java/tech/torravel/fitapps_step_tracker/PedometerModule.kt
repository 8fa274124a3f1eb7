package tech.torravel.fitapps_step_tracker

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import tech.torravel.fitapps_userfields.model.Units

/**
 * Объект для инициализации модуля
 */
object PedometerModule {
    /**
     * Each lateinit property throws UninitializedPropertyAccessException if read before it is
     * assigned. Only defaultStepGoal (2000) and isStarted (false) have defaults, so setup must
     * finish before any other member is used.
     */
    internal lateinit var context: Context
    internal lateinit var stopCallback: () -> Unit
    internal var defaultStepGoal: Int = 2000
    internal var isStarted: Boolean = false
    internal lateinit var stepObserver: IStepObserver
    internal lateinit var notificationHelper: IPedometerNotificationHelper
    internal lateinit var database: PedometerDatabase
    internal lateinit var stepsState: StateFlow<DailySteps?>
    internal lateinit var stepsFlow: Flow<DailySteps?>

    data class UserData(
        val height: Double,
        val weight: Double,
        val age: Int,
        val units: Units,
    )
}
