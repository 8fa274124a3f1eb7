/*
 * Supplies ChallengeDao to the Dagger graph. create() stores a PersistenceDatabase provider, and
 * each get() asks that provider for the database and passes it to
 * DataSourceModule.provideChallengeDao.
 */
package com.elnotor.di.provider;

import com.elnotor.data.db.dao.ChallengeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.db.PersistenceDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the ChallengeDao binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideChallengeDaoFactory implements Factory<ChallengeDao> {
  private final Provider<PersistenceDatabase> databaseProvider;

  public DataSourceModule_ProvideChallengeDaoFactory(Provider<PersistenceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChallengeDao get() {
    return provideChallengeDao(databaseProvider.get());
  }

  public static DataSourceModule_ProvideChallengeDaoFactory create(Provider<PersistenceDatabase> databaseProvider) {
    return new DataSourceModule_ProvideChallengeDaoFactory(databaseProvider);
  }

  public static ChallengeDao provideChallengeDao(PersistenceDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DAO. The empty ScopeMetadata marks the binding as unscoped, so every
    // get() runs the module method again.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChallengeDao(database));
  }
}
