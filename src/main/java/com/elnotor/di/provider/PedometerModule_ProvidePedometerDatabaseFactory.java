/*
 * Supplies the pedometer database to Dagger by passing a Context to providePedometerDatabase on
 * the PedometerModule singleton. The scope metadata is empty, so each get() calls the module
 * method again instead of reusing an earlier result.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvidePedometerDatabaseFactory implements Factory<PedometerDatabase> {
  private final Provider<Context> contextProvider;

  public PedometerModule_ProvidePedometerDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PedometerDatabase get() {
    // The Context is read from its provider on each call rather than once at construction, so
    // building the factory needs no Context yet.
    return providePedometerDatabase(contextProvider.get());
  }

  public static PedometerModule_ProvidePedometerDatabaseFactory create(Provider<Context> contextProvider) {
    return new PedometerModule_ProvidePedometerDatabaseFactory(contextProvider);
  }

  public static PedometerDatabase providePedometerDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never sees a null database.
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.providePedometerDatabase(context));
  }
}
