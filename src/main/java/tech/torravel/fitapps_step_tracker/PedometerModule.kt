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
     * assigned. Only defaultStepGoal (2000), isStarted (false) and stepObserver (null) have defaults, so setup must
     * finish before any other member is used.
     */
    internal lateinit var context: Context
    internal lateinit var stopCallback: () -> Unit
    internal var defaultStepGoal: Int = 2000
    internal var isStarted: Boolean = false
    internal var stepObserver: IStepObserver? = null
    internal lateinit var notificationHelper: IPedometerNotificationHelper
    internal lateinit var database: PedometerDatabase
    internal lateinit var stepsState: StateFlow<DailySteps?>
    internal lateinit var stepsFlow: Flow<DailySteps?>
    internal lateinit var user: Flow<UserData?>
    internal lateinit var userAuthorizedDelegate: () -> Boolean

    /**
     * Sets up the module before PedometerService or BootReceiver run: [user] feeds the calorie
     * and distance estimates, [userAuthorizedDelegate] tells whether tracking may start.
     */
    fun initialize(
        context: Context,
        database: PedometerDatabase,
        user: Flow<UserData?>,
        userAuthorizedDelegate: () -> Boolean,
        notificationHelper: IPedometerNotificationHelper,
    ) {
        this.context = context.applicationContext
        this.database = database
        this.user = user
        this.userAuthorizedDelegate = userAuthorizedDelegate
        this.notificationHelper = notificationHelper
        isStarted = true
    }

    data class UserData(
        val height: Double,
        val weight: Double,
        val age: Int,
        val units: Units,
    )
}
