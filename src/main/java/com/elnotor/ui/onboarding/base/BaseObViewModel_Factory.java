/*
 * Dagger Factory for BaseObViewModel. All of its behaviour sits in get(), which takes no inputs
 * and holds no state.
 */
package com.elnotor.ui.onboarding.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseObViewModel_Factory implements Factory<BaseObViewModel> {
  @Override
  public final BaseObViewModel get() {
    throw new NullPointerException();
  }
}
