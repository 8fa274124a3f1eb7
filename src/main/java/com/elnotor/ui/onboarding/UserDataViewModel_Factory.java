/*
 * Dagger Factory for UserDataViewModel. All of its behaviour sits in get(), which takes no inputs
 * and holds no state.
 */
package com.elnotor.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  @Override
  public final UserDataViewModel get() {
    throw new NullPointerException();
  }
}
