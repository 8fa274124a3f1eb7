/*
 * Builds UserPrefs for Dagger from an injected Preferences dependency. The Provider is kept from
 * construction and asked for a Preferences value again on every get(), which hands it to
 * newInstance. create() wraps a given provider in a new factory, and newInstance lets callers
 * build UserPrefs directly from a Preferences they already hold.
 */
package com.elnotor.data.local.prefs;

import com.elnotor.data.local.prefs.common.Preferences;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPrefs_Factory implements Factory<UserPrefs> {
  private final Provider<Preferences> preferencesProvider;

  public UserPrefs_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserPrefs get() {
    return newInstance(preferencesProvider.get());
  }

  public static UserPrefs_Factory create(Provider<Preferences> preferencesProvider) {
    return new UserPrefs_Factory(preferencesProvider);
  }

  public static UserPrefs newInstance(Preferences preferences) {
    return new UserPrefs(preferences);
  }
}
