package com.elnotor.domain.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata make the resources provider binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  @Override
  public ResourcesProvider get() {
    throw null;
  }
}
