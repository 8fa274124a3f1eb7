/*
 * Builds RemindersSettingsRepositoryImpl for Dagger from two dependencies: a network API service
 * and a preferences store, each fetched from its own provider at call time. create wraps the
 * providers once. get resolves them and delegates to newInstance, and only newInstance calls the
 * constructor, so direct callers can skip providers entirely.
 */
package com.elnotor.data.reminders;

import com.elnotor.data.reminders.network.RemindersSettingsApiService;
import com.elnotor.data.reminders.storage.RemindersSettingsPreferences;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemindersSettingsRepositoryImpl_Factory implements Factory<RemindersSettingsRepositoryImpl> {
  private final Provider<RemindersSettingsApiService> apiServiceProvider;
  private final Provider<RemindersSettingsPreferences> localStorageProvider;

  public RemindersSettingsRepositoryImpl_Factory(Provider<RemindersSettingsApiService> apiServiceProvider, Provider<RemindersSettingsPreferences> localStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RemindersSettingsRepositoryImpl get() {
    // Providers are resolved left to right, API service first, matching the constructor's
    // parameter order, and each call yields a new repository.
    return newInstance(apiServiceProvider.get(), localStorageProvider.get());
  }

  public static RemindersSettingsRepositoryImpl_Factory create(Provider<RemindersSettingsApiService> apiServiceProvider, Provider<RemindersSettingsPreferences> localStorageProvider) {
    return new RemindersSettingsRepositoryImpl_Factory(apiServiceProvider, localStorageProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static RemindersSettingsRepositoryImpl newInstance(RemindersSettingsApiService apiService, RemindersSettingsPreferences localStorage) {
    return new RemindersSettingsRepositoryImpl(apiService, localStorage);
  }
}
