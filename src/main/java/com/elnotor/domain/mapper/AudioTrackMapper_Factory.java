/*
 * Supplies AudioTrackMapper to Dagger; get() needs no dependencies and builds a new mapper on
 * every call, so callers never share one.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioTrackMapper_Factory implements Factory<AudioTrackMapper> {
  @Override
  public final AudioTrackMapper get() {
    return new AudioTrackMapper();
  }

  public static final class InstanceHolder {
  }
}
