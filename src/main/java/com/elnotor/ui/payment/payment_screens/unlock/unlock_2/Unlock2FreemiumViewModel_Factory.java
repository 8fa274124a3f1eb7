/*
 * Creates Unlock2FreemiumViewModel for Dagger through its no-argument constructor, so the factory
 * holds no providers and no state.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for Unlock2FreemiumViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Unlock2FreemiumViewModel_Factory implements Factory<Unlock2FreemiumViewModel> {

  public Unlock2FreemiumViewModel_Factory() {
  }

  @Override
  public final Unlock2FreemiumViewModel get() {
    // Each call builds a new view model, and nothing is cached between calls.
    return newInstance();
  }

  public static Unlock2FreemiumViewModel_Factory create() {
    return new Unlock2FreemiumViewModel_Factory();
  }

  /**
   * Static entry for callers that want an instance without a factory object.
   */
  public static Unlock2FreemiumViewModel newInstance() {
    return new Unlock2FreemiumViewModel();
  }
}
