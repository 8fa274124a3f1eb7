package com.elnotor.ui.share.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, so every injection point requests its own instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GalleryHelper_Factory implements Factory<GalleryHelper> {
  @Override
  public GalleryHelper get() {
    throw null;
  }
}
