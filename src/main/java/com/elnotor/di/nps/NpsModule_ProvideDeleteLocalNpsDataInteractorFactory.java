/*
 * Supplies DeleteLocalNpsDataInteractor to the Dagger graph through
 * NpsModule.provideDeleteLocalNpsDataInteractor. Each get() asks the stored provider for an
 * NpsDiFactory and hands it, with the module, to the static provide method, which rejects a null
 * result. Nothing is cached, so every get() runs the module method again.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for DeleteLocalNpsDataInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideDeleteLocalNpsDataInteractorFactory implements Factory<DeleteLocalNpsDataInteractor> {
  private final NpsModule module;

  /**
   * Kept as a Provider, so the NpsDiFactory is looked up at each get() rather than when the
   * factory is built.
   */
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideDeleteLocalNpsDataInteractorFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final DeleteLocalNpsDataInteractor get() {
    return provideDeleteLocalNpsDataInteractor(module, factoryProvider.get());
  }

  public static NpsModule_ProvideDeleteLocalNpsDataInteractorFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideDeleteLocalNpsDataInteractorFactory(module, factoryProvider);
  }

  /**
   * Static, so the same null-checked module call can be made without building a factory object.
   */
  public static DeleteLocalNpsDataInteractor provideDeleteLocalNpsDataInteractor(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteLocalNpsDataInteractor(factory));
  }
}
