package com.elnotor.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PrepareStoriesImagesInteractor; consumers fail when get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareStoriesImagesInteractor_Factory implements Factory<PrepareStoriesImagesInteractor> {
  @Override
  public final PrepareStoriesImagesInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
