/*
 * Supplies StoriesImageMapper to Dagger; get() takes no dependencies and constructs a fresh mapper
 * each time, so no instance is shared.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoriesImageMapper_Factory implements Factory<StoriesImageMapper> {
  @Override
  public final StoriesImageMapper get() {
    return new StoriesImageMapper();
  }

  public static final class InstanceHolder {
  }
}
