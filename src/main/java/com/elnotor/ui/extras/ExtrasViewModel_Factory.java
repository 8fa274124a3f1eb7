package com.elnotor.ui.extras;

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
public final class ExtrasViewModel_Factory implements Factory<ExtrasViewModel> {
  @Override
  public final ExtrasViewModel get() {
    throw null;
  }
}
