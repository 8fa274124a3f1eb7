/*
 * Hands out EquipmentDao from the app's PersistenceDatabase. create() stores a database provider,
 * and every get() resolves the database and asks DataSourceModule.provideEquipmentDao for the DAO.
 */
package com.elnotor.di.provider;

import com.elnotor.data.db.dao.EquipmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.db.PersistenceDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the EquipmentDao binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEquipmentDaoFactory implements Factory<EquipmentDao> {
  /**
   * Resolved only inside get(), so constructing this factory never calls the database provider.
   */
  private final Provider<PersistenceDatabase> databaseProvider;

  public DataSourceModule_ProvideEquipmentDaoFactory(Provider<PersistenceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EquipmentDao get() {
    return provideEquipmentDao(databaseProvider.get());
  }

  public static DataSourceModule_ProvideEquipmentDaoFactory create(Provider<PersistenceDatabase> databaseProvider) {
    return new DataSourceModule_ProvideEquipmentDaoFactory(databaseProvider);
  }

  /**
   * The binding is unscoped, so each call reruns the module method. A null DAO throws
   * NullPointerException.
   */
  public static EquipmentDao provideEquipmentDao(PersistenceDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEquipmentDao(database));
  }
}
