/*
 * Dagger factory for GuidesApiMapper, which needs no dependencies. The binding carries no scope,
 * so every get() call constructs a new mapper.
 */
package com.elnotor.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidesApiMapper_Factory implements Factory<GuidesApiMapper> {
  @Override
  public GuidesApiMapper get() {
    return new GuidesApiMapper();
  }

  public static final class InstanceHolder {}
}
