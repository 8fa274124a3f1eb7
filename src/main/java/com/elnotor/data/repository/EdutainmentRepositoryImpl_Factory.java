/*
 * Assembles EdutainmentRepositoryImpl for Dagger from three dependencies: the persistence
 * database, the edutainment API service and a prefs manager. Each is held as a Provider and
 * resolved only when get runs, then passed through newInstance to the constructor. The empty scope
 * metadata marks nothing here as shared, and the factory keeps no instance between calls.
 */
package com.elnotor.data.repository;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.features.edutainment.repository.EdutainmentRepositoryImpl;
import com.elnotor.data.features.edutainment.api.EdutainmentApiService;
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentRepositoryImpl_Factory implements Factory<EdutainmentRepositoryImpl> {
  private final Provider<PersistenceDatabase> databaseProvider;
  private final Provider<EdutainmentApiService> apiServiceProvider;
  private final Provider<EdutainmentsPrefsManager> prefsManagerProvider;

  public EdutainmentRepositoryImpl_Factory(Provider<PersistenceDatabase> databaseProvider, Provider<EdutainmentApiService> apiServiceProvider, Provider<EdutainmentsPrefsManager> prefsManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public EdutainmentRepositoryImpl get() {
    // Providers are asked in constructor order (database, API service, prefs manager), so an
    // exception from an earlier provider stops the later ones from being asked.
    return newInstance(databaseProvider.get(), apiServiceProvider.get(), prefsManagerProvider.get());
  }

  public static EdutainmentRepositoryImpl_Factory create(Provider<PersistenceDatabase> databaseProvider, Provider<EdutainmentApiService> apiServiceProvider, Provider<EdutainmentsPrefsManager> prefsManagerProvider) {
    return new EdutainmentRepositoryImpl_Factory(databaseProvider, apiServiceProvider, prefsManagerProvider);
  }

  public static EdutainmentRepositoryImpl newInstance(PersistenceDatabase database, EdutainmentApiService apiService, EdutainmentsPrefsManager prefsManager) {
    return new EdutainmentRepositoryImpl(database, apiService, prefsManager);
  }
}
