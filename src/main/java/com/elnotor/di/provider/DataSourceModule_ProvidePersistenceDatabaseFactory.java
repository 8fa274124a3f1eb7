package com.elnotor.di.provider;

import com.elnotor.data.db.PersistenceDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PersistenceDatabase binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePersistenceDatabaseFactory implements Factory<PersistenceDatabase> {
  @Override
  public PersistenceDatabase get() {
    throw null;
  }
}
