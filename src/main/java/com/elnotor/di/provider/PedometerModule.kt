package com.elnotor.di.provider

import android.content.Context
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor
import com.elnotor.domain.interactors.step_tracker.UserReachGoalCallbackHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

/**
 * The step tracker's objects. ToolsModule binds the database, the detector type and the
 * repository, and InteractorModule the step goal update; the plain builders here make the same
 * objects for this module's factories, so each type keeps one binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object PedometerModule {

    fun providePedometerDatabase(context: Context): PedometerDatabase =
        ToolsModule().providePedometerDatabase(context)

    fun providePedometerRepository(database: PedometerDatabase): PedometerRepository =
        PedometerRepository(database)

    fun provideStepDetectorType(context: Context): StepDetectorType =
        ToolsModule().provideStepDetectorType(context)

    @JvmName("provideUpdateStepGoalInteractor")
    internal fun provideUpdateStepGoalInteractor(repository: PedometerRepository): UpdateStepGoalInteractor =
        UpdateStepGoalInteractor(repository)

    /** Syncs the plan card's articles once the day's step goal is reached. */
    @Provides
    fun provideUserUserReachGoalCallbackHelper(
        trySyncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor,
    ): UserReachGoalCallbackHelper = UserReachGoalCallbackHelper(trySyncPlanCardEdutainmentArticlesInteractor)
}
