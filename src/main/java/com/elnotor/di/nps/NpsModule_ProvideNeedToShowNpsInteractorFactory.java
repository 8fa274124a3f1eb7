package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor;

/**
 * Dagger factory for NeedToShowNpsInteractor; a dependent binding fails only when get() is
 * reached, not earlier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideNeedToShowNpsInteractorFactory implements Factory<NeedToShowNpsInteractor> {
  @Override
  public final NeedToShowNpsInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
