/*
 * Supplies GetPeriodInteractor to the Dagger graph by forwarding to
 * NpsModule.provideGetPeriodInteractor. The module is fixed at construction, while the
 * NpsDiFactory is pulled from its provider on every get(). If that provider returns a new object
 * on each call, the module also gets a new factory each time. The static provide method fails with
 * NullPointerException on a null module result.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for GetPeriodInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideGetPeriodInteractorFactory implements Factory<GetPeriodInteractor> {
  private final NpsModule module;

  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetPeriodInteractorFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No result is kept, so repeated calls each invoke the module method.
   */
  @Override
  public final GetPeriodInteractor get() {
    return provideGetPeriodInteractor(module, factoryProvider.get());
  }

  public static NpsModule_ProvideGetPeriodInteractorFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetPeriodInteractorFactory(module, factoryProvider);
  }

  public static GetPeriodInteractor provideGetPeriodInteractor(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPeriodInteractor(factory));
  }
}
