/*
 * Dagger factory for AudioTrackMapper, which has no dependencies. The binding has no scope, so
 * every get() call constructs a new mapper.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioTrackMapper_Factory implements Factory<AudioTrackMapper> {
  @Override
  public AudioTrackMapper get() {
    return new AudioTrackMapper();
  }

  public static final class InstanceHolder {}
}
