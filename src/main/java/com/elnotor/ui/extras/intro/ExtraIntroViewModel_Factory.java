package com.elnotor.ui.extras.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries no scope or qualifier metadata and holds no dependency providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraIntroViewModel_Factory implements Factory<ExtraIntroViewModel> {
  @Override
  public final ExtraIntroViewModel get() {
    throw null;
  }
}
