package com.elnotor.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ImagesHelper; the class holds no injected providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesHelper_Factory implements Factory<ImagesHelper> {
  @Override
  public ImagesHelper get() {
    throw null;
  }
}
