/*
 * Obtains the EquipWorkoutMethodDao from a PersistenceDatabase by calling
 * DataSourceModule.provideEquipWorkoutMethodJoinDao. No scope is recorded, so each get resolves
 * the database and asks the module for the DAO again.
 */
package com.elnotor.di.provider;

import com.elnotor.data.db.dao.EquipWorkoutMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.db.PersistenceDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory implements Factory<EquipWorkoutMethodDao> {
  /**
   * If the database binding is scoped, every DAO returned comes from the same database object.
   */
  private final Provider<PersistenceDatabase> databaseProvider;

  public DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory(Provider<PersistenceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EquipWorkoutMethodDao get() {
    return provideEquipWorkoutMethodJoinDao(databaseProvider.get());
  }

  public static DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory create(Provider<PersistenceDatabase> databaseProvider) {
    return new DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory(databaseProvider);
  }

  public static EquipWorkoutMethodDao provideEquipWorkoutMethodJoinDao(PersistenceDatabase database) {
    // A null DAO from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEquipWorkoutMethodJoinDao(database));
  }
}
