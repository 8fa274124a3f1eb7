/*
 * Supplies GetCurrentActiveDayFlowInteractor to Dagger through
 * NpsModule.provideGetCurrentActiveDayInteractor; the factory and module method drop the word
 * "Flow" that the provided type carries. get() resolves an NpsDiFactory from its provider, then
 * passes it with the held module to the static provide method. That method's Preconditions check
 * turns a null module result into a NullPointerException.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for GetCurrentActiveDayFlowInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideGetCurrentActiveDayInteractorFactory implements Factory<GetCurrentActiveDayFlowInteractor> {
  private final NpsModule module;

  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetCurrentActiveDayInteractorFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final GetCurrentActiveDayFlowInteractor get() {
    return provideGetCurrentActiveDayInteractor(module, factoryProvider.get());
  }

  /**
   * Only wraps the public constructor, so create() and direct construction give the same kind of
   * factory.
   */
  public static NpsModule_ProvideGetCurrentActiveDayInteractorFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetCurrentActiveDayInteractorFactory(module, factoryProvider);
  }

  public static GetCurrentActiveDayFlowInteractor provideGetCurrentActiveDayInteractor(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentActiveDayInteractor(factory));
  }
}
