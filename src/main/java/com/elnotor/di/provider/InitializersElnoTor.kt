/*
 * Contributes application startup actions to the Hilt multibound set qualified with
 * @InitializersSet, where each action is a function taking the Application. Four entries are
 * added: pedometer setup, the global exception logger, activity lifecycle callbacks, and pretty
 * logging. The set is read through InitializersEntryPoint.
 */
package com.elnotor.di.provider

import android.app.Application
import com.elnotor.domain.interactors.step_tracker.GetUserDataFlowInteractor
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor
import com.elnotor.service.PedometerNotificationHelper
import com.elnotor.ui.meal_plan.initialize.ActivityCallbackInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase

@Module
@InstallIn(SingletonComponent::class)
object InitializersElnoTor {

    /**
     * The dependencies are injected when the set is built, but the user-data flow is only obtained
     * when the returned lambda runs. The authorization check is itself a lambda, so the token is
     * checked again on each call. A null or empty token counts as unauthorized.
     */
    @Provides
    @IntoSet
    @InitializersSet
    fun initPedometerModule(
        userDataFlowInteractor: GetUserDataFlowInteractor,
        authTokenInteractor: GetAuthTokenInteractor,
        database: PedometerDatabase
    ): (Application) -> Unit = { application ->
        val userDataFlow = userDataFlowInteractor()
        val isUserAuthorized = { !authTokenInteractor.invoke().isNullOrEmpty() }
        PedometerModule.initialize(
            application,
            database,
            userDataFlow,
            isUserAuthorized,
            PedometerNotificationHelper(application)
        )
    }

    @Provides
    @IntoSet
    @InitializersSet
    fun provideGlobalExceptionLogger(): (Application) -> Unit = GlobalExceptionLoggerInitializer.instance

    /**
     * Registers the injected ActivityCallbackInitializer so it receives lifecycle callbacks for
     * every activity in the application.
     */
    @Provides
    @IntoSet
    @InitializersSet
    fun provideMealPlanInitializer(
        activityCallbackInitializer: ActivityCallbackInitializer
    ): (Application) -> Unit = {
        it.registerActivityLifecycleCallbacks(activityCallbackInitializer)
    }

    @Provides
    @IntoSet
    @InitializersSet
    fun providePrettyLogger(): (Application) -> Unit = PrettyLoggerInitializer.instance

}
