/*
 * Assembles MealRepositoryImpl for Dagger from the general ApiService, the persistence database
 * and a MealSettingsEntityMapper, each held behind a Provider. get resolves all three and forwards
 * them to newInstance, the only place the constructor is called, while create builds the factory
 * from providers. No scope is recorded, and each get produces a separate repository.
 */
package com.elnotor.data.repository;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.network.ApiService;
import com.elnotor.data.network.mapper.MealSettingsEntityMapper;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealRepositoryImpl_Factory implements Factory<MealRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<PersistenceDatabase> persistenceDatabaseProvider;
  private final Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider;

  public MealRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider, Provider<PersistenceDatabase> persistenceDatabaseProvider, Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.persistenceDatabaseProvider = persistenceDatabaseProvider;
    this.mealSettingsEntityMapperProvider = mealSettingsEntityMapperProvider;
  }

  @Override
  public MealRepositoryImpl get() {
    // The providers are asked in the constructor's order (API service, database, mapper), and an
    // exception from one stops those after it.
    return newInstance(apiServiceProvider.get(), persistenceDatabaseProvider.get(), mealSettingsEntityMapperProvider.get());
  }

  public static MealRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider, Provider<PersistenceDatabase> persistenceDatabaseProvider, Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider) {
    return new MealRepositoryImpl_Factory(apiServiceProvider, persistenceDatabaseProvider, mealSettingsEntityMapperProvider);
  }

  /**
   * Lets callers build the repository without Dagger when the three collaborators already exist.
   */
  public static MealRepositoryImpl newInstance(ApiService apiService, PersistenceDatabase persistenceDatabase, MealSettingsEntityMapper mealSettingsEntityMapper) {
    return new MealRepositoryImpl(apiService, persistenceDatabase, mealSettingsEntityMapper);
  }
}
