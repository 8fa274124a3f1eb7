/*
 * Registers with Dagger as the Factory for IRestorePurchaseInteractor. Its get() executes throw
 * null, which raises a NullPointerException, so it never returns an instance.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.IRestorePurchaseInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvideRestorePurchaseInteractorFactory implements Factory<IRestorePurchaseInteractor> {
  @Override
  public IRestorePurchaseInteractor get() {
    throw null;
  }
}
