/*
 * Exposes parts of the NPS library to Hilt's singleton graph. A single NpsDiFactory is built from
 * the application context, a default NpsConfig, a token supplier backed by the user prefs, and the
 * API type for the key "prod". Every other provider here only reads a property from that factory.
 * Because the factory is scoped @Singleton, all interactors and the view model factory come from
 * one shared instance. The per-interactor providers are unscoped, so the property is read again on
 * each injection.
 */
package com.elnotor.di.nps

import android.content.Context
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.torravel.fitapps_nps.NpsDiFactory
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType
import tech.torravel.fitapps_nps.ui.NpsViewModel

@Module
@InstallIn(SingletonComponent::class)
class NpsModule {

    /**
     * The config and token are passed as lambdas, so they run whenever the factory calls them
     * rather than once here. The token is read with getBlocking, which blocks the calling thread,
     * and a null token is replaced with an empty string.
     */
    @Provides
    @Singleton
    fun provideNpsFactory(
        @ApplicationContext context: Context,
        prefsManager: UserPrefsManager
    ) = NpsDiFactory.getInstance(
        context,
        { NpsConfig() },
        { prefsManager.authToken.getBlocking() ?: "" },
        NpsApiType.fromKey("prod")
    )

    @Provides
    fun provideNeedToShowNpsInteractor(factory: NpsDiFactory): NeedToShowNpsInteractor =
        factory.needToShowNpsInteractor

    @Provides
    fun provideIncreaseActiveDayInteractor(factory: NpsDiFactory): IncreaseActiveDayInteractor =
        factory.increaseActiveDayInteractor

    @Provides
    fun provideDeleteLocalNpsDataInteractor(factory: NpsDiFactory): DeleteLocalNpsDataInteractor =
        factory.deleteLocalNpsDataInteractor

    @Provides
    fun provideGetCurrentActiveDayInteractor(factory: NpsDiFactory): GetCurrentActiveDayFlowInteractor =
        factory.getCurrentActiveDayFlowInteractor

    @Provides
    fun provideGetPeriodInteractor(factory: NpsDiFactory): GetPeriodInteractor = factory.getPeriodInteractor

    @Provides
    fun provideNpsViewModelFactory(factory: NpsDiFactory): NpsViewModel.Factory = factory.npsViewModelFactory
}
