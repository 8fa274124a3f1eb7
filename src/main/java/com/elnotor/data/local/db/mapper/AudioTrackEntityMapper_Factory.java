/*
 * Dagger factory for AudioTrackEntityMapper. It takes no dependencies, and because the binding has
 * no scope or qualifier, each get() returns a new mapper.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioTrackEntityMapper_Factory implements Factory<AudioTrackEntityMapper> {
  @Override
  public AudioTrackEntityMapper get() {
    return new AudioTrackEntityMapper();
  }

  public static final class InstanceHolder {}
}
