/*
 * Dagger factory that builds a RemoteConfigPreferences from a Context. Each call to get takes a
 * fresh Context from the held provider and passes it to newInstance, so every call returns a new
 * instance. create wraps a provider in a factory, and newInstance builds straight from a given
 * Context.
 */
package com.elnotor.data.config.prefs;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigPreferences_Factory implements Factory<RemoteConfigPreferences> {
  private final Provider<Context> contextProvider;

  public RemoteConfigPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final RemoteConfigPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigPreferences_Factory create(Provider<Context> contextProvider) {
    return new RemoteConfigPreferences_Factory(contextProvider);
  }

  public static RemoteConfigPreferences newInstance(Context context) {
    return new RemoteConfigPreferences(context);
  }
}
