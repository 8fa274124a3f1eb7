/*
 * Builds the meal planner database from the application Context and so heads the meal planner
 * chain. The repository factory takes this database, and the MealPlannerFactory binding takes that
 * repository.
 */
package com.elnotor.di.provider;

import android.content.Context;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the MealPlannerDatabase binding declared in the meal planner module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MealPlannerModule_ProvideMealPlannerDatabaseFactory implements Factory<MealPlannerDatabase> {
  /**
   * The QualifierMetadata marks this as the ApplicationContext binding, so the database is built
   * from the app-wide context and not from a shorter-lived one.
   */
  private final Provider<Context> contextProvider;

  public MealPlannerModule_ProvideMealPlannerDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MealPlannerDatabase get() {
    return provideMealPlannerDatabase(contextProvider.get());
  }

  public static MealPlannerModule_ProvideMealPlannerDatabaseFactory create(Provider<Context> contextProvider) {
    return new MealPlannerModule_ProvideMealPlannerDatabaseFactory(contextProvider);
  }

  public static MealPlannerDatabase provideMealPlannerDatabase(Context context) {
    // The module's result passes a not-null check, so a null database throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideMealPlannerDatabase(context));
  }
}
