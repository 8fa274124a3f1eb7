/*
 * Wires the daily-steps and step-goal interactors, plus the equipment hash interactor, into the
 * singleton component. The step interactors are unscoped. Each injection gets a new interactor
 * around whatever PedometerRepository and DailyStepsMapper the graph supplies, and the mapper from
 * MapperModule is itself unscoped.
 */
package com.elnotor.di.provider

import com.elnotor.di.billing.BillingViewModelsModule
import com.elnotor.domain.interactors.workout.CalcEquipsHashInteractor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

/** The step tracker's interactors that the app's screens take. */
@Module
@InstallIn(SingletonComponent::class)
object InteractorModule {

    /**
     * Unscoped, so each injection constructs a new interactor. The repository passed in is
     * whatever instance the graph holds.
     */
    @Provides
    fun provideGetDailyStepsInteractor(repository: PedometerRepository, mapper: DailyStepsMapper): GetDailyStepsInteractor =
        GetDailyStepsInteractor(repository, mapper)

    /**
     * Takes the same repository and mapper inputs as the one-shot interactor above; only the
     * constructed type changes.
     */
    @Provides
    fun provideGetDailyStepsFlowInteractor(
        repository: PedometerRepository,
        mapper: DailyStepsMapper,
    ): GetDailyStepsFlowInteractor = GetDailyStepsFlowInteractor(repository, mapper)

    /**
     * Kotlin mangles the JVM names of internal functions. JvmName keeps the plain name so that
     * Dagger's Java factory can call this method.
     */
    @Provides
    @JvmName("provideUpdateStepGoalInteractor")
    internal fun provideUpdateStepGoalInteractor(repository: PedometerRepository): UpdateStepGoalInteractor =
        UpdateStepGoalInteractor(repository)

    /** The plan interactors take the equipment hash as a collaborator; it is one stateless object. */
    @Provides
    fun provideCalcEquipsHashInteractor(): CalcEquipsHashInteractor = CalcEquipsHashInteractor

    /** BillingViewModelsModule binds this interactor; this builds the same one for this module's factory. */
    fun provideValidateBillingProductsInteractor(
        billingManager: BillingManager,
        smClient: SubscriptionManagerClient,
    ): ValidateBillingProductsInteractor =
        BillingViewModelsModule.provideValidateBillingProductsInteractor(billingManager, smClient)
}
