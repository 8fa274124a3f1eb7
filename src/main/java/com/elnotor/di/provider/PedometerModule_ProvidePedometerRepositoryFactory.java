/*
 * Builds the pedometer repository from a database taken from a provider, through the
 * PedometerModule singleton, with a null check on the result. When the database provider is the
 * database factory, each repository request first runs that factory's get(), so data flows Context
 * to database to repository.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvidePedometerRepositoryFactory implements Factory<PedometerRepository> {
  /**
   * Resolved lazily on every get(), so the database is requested only when a repository is
   * requested.
   */
  private final Provider<PedometerDatabase> databaseProvider;

  public PedometerModule_ProvidePedometerRepositoryFactory(Provider<PedometerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final PedometerRepository get() {
    return providePedometerRepository(databaseProvider.get());
  }

  public static PedometerModule_ProvidePedometerRepositoryFactory create(Provider<PedometerDatabase> databaseProvider) {
    return new PedometerModule_ProvidePedometerRepositoryFactory(databaseProvider);
  }

  public static PedometerRepository providePedometerRepository(PedometerDatabase database) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the dependent classes.
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.providePedometerRepository(database));
  }
}
