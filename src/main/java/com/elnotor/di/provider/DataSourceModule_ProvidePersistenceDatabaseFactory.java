/*
 * Opens the PersistenceDatabase by giving DataSourceModule.providePersistenceDatabase both the
 * application Context and a PrefsManager. The Singleton scope is only metadata here: get resolves
 * both dependencies and calls the module on each invocation. A single database object therefore
 * depends on the component caching this factory's result.
 */
package com.elnotor.di.provider;

import com.elnotor.data.db.PersistenceDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import com.elnotor.domain.prefsmanagers.PrefsManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvidePersistenceDatabaseFactory implements Factory<PersistenceDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public DataSourceModule_ProvidePersistenceDatabaseFactory(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PersistenceDatabase get() {
    // Arguments are resolved left to right, so the Context is obtained before the PrefsManager,
    // and a failure in the first stops the second from being requested.
    return providePersistenceDatabase(contextProvider.get(), prefsManagerProvider.get());
  }

  public static DataSourceModule_ProvidePersistenceDatabaseFactory create(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new DataSourceModule_ProvidePersistenceDatabaseFactory(contextProvider, prefsManagerProvider);
  }

  public static PersistenceDatabase providePersistenceDatabase(Context context, PrefsManager prefsManager) {
    // NullPointerException replaces a null database result.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePersistenceDatabase(context, prefsManager));
  }
}
