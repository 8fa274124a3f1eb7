package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.ui.NpsViewModel;

/**
 * Dagger factory for NpsViewModel.Factory; requesting it fails at the point get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideNpsViewModelFactoryFactory implements Factory<NpsViewModel.Factory> {
  @Override
  public final NpsViewModel.Factory get() {
    // Always throws NullPointerException.
    throw null;
  }
}
