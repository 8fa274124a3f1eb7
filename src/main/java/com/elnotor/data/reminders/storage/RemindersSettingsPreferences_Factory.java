/*
 * Supplies RemindersSettingsPreferences to Dagger by taking the application Context from a
 * provider and handing it to the constructor. The singleton scope and ApplicationContext qualifier
 * are recorded only as annotation metadata.
 */
package com.elnotor.data.reminders.storage;

import android.content.Context;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemindersSettingsPreferences_Factory implements Factory<RemindersSettingsPreferences> {
  private final Provider<Context> contextProvider;

  public RemindersSettingsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemindersSettingsPreferences get() {
    // Each call asks the provider for the Context again and constructs a new preferences object,
    // since this class does no caching.
    return newInstance(contextProvider.get());
  }

  public static RemindersSettingsPreferences_Factory create(Provider<Context> contextProvider) {
    return new RemindersSettingsPreferences_Factory(contextProvider);
  }

  public static RemindersSettingsPreferences newInstance(Context context) {
    return new RemindersSettingsPreferences(context);
  }
}
