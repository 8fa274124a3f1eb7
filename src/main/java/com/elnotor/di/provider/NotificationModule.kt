/*
 * Wires the local reminder system into the app-wide Hilt component. One NotificationPreferences
 * store, built from the application context, goes to all four time-based strategies. Three of
 * those strategies also receive a NotificationHelper, and the first-workout strategy additionally
 * takes three interactors. The scheduler is built from the four strategies, listed as morning
 * routine, main training, first workout and daily step done, together with the AlarmReceiver class
 * and the IO dispatcher.
 */
package com.elnotor.di.provider

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.elnotor.domain.interactors.reminder.IsFirstWorkoutReminderShownInteractor
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor
import com.elnotor.domain.interactors.workout.IsFirstWorkoutFlowEnabledInteractor
import com.elnotor.notification.DailyStepDoneTimeNotificationStrategy
import com.elnotor.notification.FirstWorkoutTimeNotificationStrategy
import com.elnotor.notification.MainTrainingTimeNotificationStrategy
import com.elnotor.notification.MorningRoutineTimeNotificationStrategy
import com.elnotor.notification.common.NotificationHelper
import com.elnotor.notification.model.NotificationType
import com.elnotor.receivers.AlarmReceiver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_notification.NotificationScheduler
import tech.torravel.fitapps_notification.data.NotificationPreferences

/**
 * The local reminders: their settings store, the four strategies and the scheduler that the
 * alarm receiver and the reminder reducers share.
 */
@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    /**
     * Singleton, so every strategy reads and writes one settings store and not separate instances.
     */
    @Provides
    @Singleton
    fun provideNotificationPreferences(@ApplicationContext context: Context): NotificationPreferences =
        NotificationPreferences(context)

    /**
     * Not scoped, so each strategy that asks for a helper gets a newly constructed one holding the
     * analytics manager and the auth-token interactor.
     */
    @Provides
    fun provideNotificationHelper(
        analyticsManager: AnalyticsManager,
        getAuthTokenInteractor: GetAuthTokenInteractor,
    ): NotificationHelper = NotificationHelper(analyticsManager, getAuthTokenInteractor)

    /**
     * Singleton like the other three strategies, so the scheduler's list and any other injection
     * site refer to the same strategy object.
     */
    @Provides
    @Singleton
    fun provideMorningRoutineStrategy(
        prefs: NotificationPreferences,
        helper: NotificationHelper,
    ): MorningRoutineTimeNotificationStrategy = MorningRoutineTimeNotificationStrategy(prefs, helper)

    /**
     * Unlike the morning routine strategy, this one also receives NotificationType.MAIN_WORKOUT as
     * a fixed third constructor argument.
     */
    @Provides
    @Singleton
    fun provideMainTrainingStrategy(
        prefs: NotificationPreferences,
        helper: NotificationHelper,
    ): MainTrainingTimeNotificationStrategy =
        MainTrainingTimeNotificationStrategy(prefs, helper, NotificationType.MAIN_WORKOUT)

    /**
     * Besides the shared store and helper, this strategy takes the three first-workout interactors
     * in the order its constructor expects: the flow-enabled check, then the set-shown interactor,
     * then the is-shown interactor.
     */
    @Provides
    @Singleton
    fun provideFirstWorkoutStrategy(
        prefs: NotificationPreferences,
        helper: NotificationHelper,
        isFirstWorkoutFlowEnabledInteractor: IsFirstWorkoutFlowEnabledInteractor,
        setShownStateForFirstWorkoutReminderInteractor: SetShownStateForFirstWorkoutReminderInteractor,
        isFirstWorkoutReminderShownInteractor: IsFirstWorkoutReminderShownInteractor,
    ): FirstWorkoutTimeNotificationStrategy = FirstWorkoutTimeNotificationStrategy(
        prefs,
        helper,
        isFirstWorkoutFlowEnabledInteractor,
        setShownStateForFirstWorkoutReminderInteractor,
        isFirstWorkoutReminderShownInteractor,
    )

    /**
     * Takes only the preferences store; it is the one strategy built without a NotificationHelper.
     */
    @Provides
    @Singleton
    fun provideDailyStepDoneStrategy(prefs: NotificationPreferences): DailyStepDoneTimeNotificationStrategy =
        DailyStepDoneTimeNotificationStrategy(prefs)

    /** The alarm receiver finds a fired alarm's strategy by name in this list. */
    @Provides
    @Singleton
    fun provideNotificationScheduler(
        @ApplicationContext context: Context,
        morningRoutine: MorningRoutineTimeNotificationStrategy,
        mainTraining: MainTrainingTimeNotificationStrategy,
        firstWorkout: FirstWorkoutTimeNotificationStrategy,
        dailyStepDone: DailyStepDoneTimeNotificationStrategy,
    ): NotificationScheduler = NotificationScheduler(
        AlarmReceiver::class,
        context,
        listOf(morningRoutine, mainTraining, firstWorkout, dailyStepDone),
        Dispatchers.IO,
    )

    /**
     * Unscoped, so each injection gets the wrapper that NotificationManagerCompat.from returns for
     * the application context.
     */
    @Provides
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)
}
