/*
 * Dagger factory for StoriesImageMapper, which has no dependencies. The binding is unscoped and
 * unqualified, so every get() constructs a separate mapper.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesImageMapper_Factory implements Factory<StoriesImageMapper> {
  @Override
  public StoriesImageMapper get() {
    return new StoriesImageMapper();
  }

  public static final class InstanceHolder {}
}
