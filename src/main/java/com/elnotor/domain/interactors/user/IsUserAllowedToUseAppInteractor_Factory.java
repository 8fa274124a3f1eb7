/*
 * Acts as the Dagger Factory for IsUserAllowedToUseAppInteractor. Its get() executes throw null,
 * raising a NullPointerException instead of returning an instance.
 */
package com.elnotor.domain.interactors.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsUserAllowedToUseAppInteractor_Factory implements Factory<IsUserAllowedToUseAppInteractor> {
  @Override
  public IsUserAllowedToUseAppInteractor get() {
    throw null;
  }
}
