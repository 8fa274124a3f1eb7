/*
 * Supplies NeedToShowNpsInteractor to Dagger by delegating to
 * NpsModule.provideNeedToShowNpsInteractor. The work is split between the instance get() and the
 * static provideNeedToShowNpsInteractor. get() resolves the NpsDiFactory from its provider, and
 * the static method calls the module and null-checks the result.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for NeedToShowNpsInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideNeedToShowNpsInteractorFactory implements Factory<NeedToShowNpsInteractor> {
  /**
   * Fixed for the factory's lifetime; every get() reuses this same module object.
   */
  private final NpsModule module;

  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideNeedToShowNpsInteractorFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final NeedToShowNpsInteractor get() {
    return provideNeedToShowNpsInteractor(module, factoryProvider.get());
  }

  /**
   * Returns a new factory object on each call; no instance is shared between callers.
   */
  public static NpsModule_ProvideNeedToShowNpsInteractorFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideNeedToShowNpsInteractorFactory(module, factoryProvider);
  }

  public static NeedToShowNpsInteractor provideNeedToShowNpsInteractor(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNeedToShowNpsInteractor(factory));
  }
}
