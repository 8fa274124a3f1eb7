/*
 * Supplies PedometerRepository by resolving a PedometerDatabase and passing it to
 * providePedometerRepository on the held ToolsModule instance. No scope is recorded and nothing is
 * cached, so each get asks the database provider and the module again; the database provider
 * itself may return a shared instance.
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

/**
 * Dagger Factory for PedometerRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvidePedometerRepositoryFactory implements Factory<PedometerRepository> {
  private final ToolsModule module;

  private final Provider<PedometerDatabase> databaseProvider;

  public ToolsModule_ProvidePedometerRepositoryFactory(ToolsModule module, Provider<PedometerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PedometerRepository get() {
    // The database is resolved on every call before the module method runs.
    return providePedometerRepository(module, databaseProvider.get());
  }

  public static ToolsModule_ProvidePedometerRepositoryFactory create(ToolsModule module, Provider<PedometerDatabase> databaseProvider) {
    // Stores the module and provider without resolving the database.
    return new ToolsModule_ProvidePedometerRepositoryFactory(module, databaseProvider);
  }

  public static PedometerRepository providePedometerRepository(ToolsModule instance, PedometerDatabase database) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePedometerRepository(database));
  }
}
