package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;

/**
 * Dagger factory for DeleteLocalNpsDataInteractor; anything injected through it fails only when
 * get() is actually called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideDeleteLocalNpsDataInteractorFactory implements Factory<DeleteLocalNpsDataInteractor> {
  @Override
  public final DeleteLocalNpsDataInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
