package com.elnotor.di.provider;

import com.elnotor.data.db.dao.EquipWorkoutMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the EquipWorkoutMethodDao binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEquipWorkoutMethodJoinDaoFactory implements Factory<EquipWorkoutMethodDao> {
  @Override
  public EquipWorkoutMethodDao get() {
    throw null;
  }
}
