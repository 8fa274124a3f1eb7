/*
 * Builds the PedometerDatabase by passing a Context, marked for the application context in the
 * qualifier metadata, to providePedometerDatabase on the held ToolsModule instance. The class has
 * no cache of its own, so the singleton scope named in its metadata has to be applied around it;
 * each get here calls the module again.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory for the PedometerDatabase binding of ToolsModule, one database for the app.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvidePedometerDatabaseFactory implements Factory<PedometerDatabase> {
  /**
   * A module instance, unlike the InteractorModule factories, which call a shared INSTANCE.
   */
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  public ToolsModule_ProvidePedometerDatabaseFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PedometerDatabase get() {
    // Resolves the context first, then asks the module for the database.
    return providePedometerDatabase(module, contextProvider.get());
  }

  public static ToolsModule_ProvidePedometerDatabaseFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvidePedometerDatabaseFactory(module, contextProvider);
  }

  public static PedometerDatabase providePedometerDatabase(ToolsModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePedometerDatabase(context));
  }
}
