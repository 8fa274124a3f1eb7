/*
 * Supplies the nested NpsViewModel.Factory type to the Dagger graph. get() resolves an
 * NpsDiFactory from the held provider and passes it, with the module, through the static method to
 * NpsModule.provideNpsViewModelFactory. That method throws NullPointerException instead of
 * returning null. Because get() keeps no result, each call asks the module again.
 */
package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.ui.NpsViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_nps.NpsDiFactory;

/**
 * Dagger factory for NpsViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideNpsViewModelFactoryFactory implements Factory<NpsViewModel.Factory> {
  private final NpsModule module;

  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideNpsViewModelFactoryFactory(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final NpsViewModel.Factory get() {
    return provideNpsViewModelFactory(module, factoryProvider.get());
  }

  public static NpsModule_ProvideNpsViewModelFactoryFactory create(NpsModule module, Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideNpsViewModelFactoryFactory(module, factoryProvider);
  }

  /**
   * Entry point that needs no factory object, only a module and an NpsDiFactory that has already
   * been resolved.
   */
  public static NpsViewModel.Factory provideNpsViewModelFactory(NpsModule instance, NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNpsViewModelFactory(factory));
  }
}
