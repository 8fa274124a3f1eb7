/*
 * Supplies ProgressSectionPreferences to Dagger by taking the application Context from its
 * provider and passing it to the constructor. The singleton scope and ApplicationContext qualifier
 * appear here only as annotation metadata.
 */
package com.elnotor.data.progress_section.storage;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProgressSectionPreferences_Factory implements Factory<ProgressSectionPreferences> {
  private final Provider<Context> contextProvider;

  public ProgressSectionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressSectionPreferences get() {
    // Each call resolves the Context again and returns a fresh instance, because this factory
    // caches nothing itself.
    return newInstance(contextProvider.get());
  }

  public static ProgressSectionPreferences_Factory create(Provider<Context> contextProvider) {
    return new ProgressSectionPreferences_Factory(contextProvider);
  }

  public static ProgressSectionPreferences newInstance(Context context) {
    return new ProgressSectionPreferences(context);
  }
}
