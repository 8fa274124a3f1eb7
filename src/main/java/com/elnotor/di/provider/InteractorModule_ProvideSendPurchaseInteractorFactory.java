/*
 * Declared as the Dagger Factory for IConfirmPurchaseInteractor. Its get() runs throw null, which
 * raises a NullPointerException, so no IConfirmPurchaseInteractor is ever returned from it.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.IConfirmPurchaseInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvideSendPurchaseInteractorFactory implements Factory<IConfirmPurchaseInteractor> {
  @Override
  public IConfirmPurchaseInteractor get() {
    throw null;
  }
}
