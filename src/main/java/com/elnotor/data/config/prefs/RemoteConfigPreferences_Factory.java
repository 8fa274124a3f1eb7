package com.elnotor.data.config.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RemoteConfigPreferences. The empty scope metadata means no scope is declared,
 * so instances are not shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigPreferences_Factory implements Factory<RemoteConfigPreferences> {
  @Override
  public final RemoteConfigPreferences get() {
    throw null;
  }
}
