package com.elnotor.data.local.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for UserPrefs; its binding declares no qualifier or scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPrefs_Factory implements Factory<UserPrefs> {
  @Override
  public UserPrefs get() {
    throw null;
  }
}
