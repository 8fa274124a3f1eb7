/*
 * Supplies IncreaseActiveDayInteractor to Dagger by calling
 * NpsModule.provideIncreaseActiveDayInteractor with an NpsDiFactory resolved from the stored
 * provider. Construction only stores the two references, and no dependency is touched until get().
 * The module's result passes through Preconditions.checkNotNullFromProvides, which returns it
 * unchanged or throws NullPointerException when it is null.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for IncreaseActiveDayInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideIncreaseActiveDayInteractorFactory implements Factory<IncreaseActiveDayInteractor> {
  private final NpsModule module;

  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideIncreaseActiveDayInteractorFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final IncreaseActiveDayInteractor get() {
    return provideIncreaseActiveDayInteractor(module, factoryProvider.get());
  }

  public static NpsModule_ProvideIncreaseActiveDayInteractorFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideIncreaseActiveDayInteractorFactory(module, factoryProvider);
  }

  /**
   * Takes already resolved arguments, so a caller holding a module and an NpsDiFactory can skip
   * the Provider lookup that get() performs.
   */
  public static IncreaseActiveDayInteractor provideIncreaseActiveDayInteractor(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncreaseActiveDayInteractor(factory));
  }
}
