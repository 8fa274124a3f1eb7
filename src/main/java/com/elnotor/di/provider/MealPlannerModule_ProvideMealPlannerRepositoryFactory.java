/*
 * Builds the meal planner repository from three inputs: the application Context, an OkHttpClient
 * and the meal planner database. get() resolves the three providers and passes the results, in
 * that fixed order, to the module object's method. The result is checked for null before it is
 * returned, and the repository then feeds the MealPlannerFactory binding.
 */
package com.elnotor.di.provider;

import android.content.Context;
import okhttp3.OkHttpClient;
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase;
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the MealPlannerRepository binding declared in the meal planner module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MealPlannerModule_ProvideMealPlannerRepositoryFactory implements Factory<MealPlannerRepository> {
  private final Provider<Context> contextProvider;

  /**
   * No qualifier is recorded for the client, so the unqualified OkHttpClient binding in the graph
   * is the one used.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * The database binding is itself Singleton-scoped, so the repository receives the same database
   * object other consumers of that binding get.
   */
  private final Provider<MealPlannerDatabase> databaseProvider;

  public MealPlannerModule_ProvideMealPlannerRepositoryFactory(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<MealPlannerDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MealPlannerRepository get() {
    // Java evaluates these arguments left to right, so if the context or client provider throws,
    // the database provider is never asked.
    return provideMealPlannerRepository(contextProvider.get(), clientProvider.get(), databaseProvider.get());
  }

  public static MealPlannerModule_ProvideMealPlannerRepositoryFactory create(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<MealPlannerDatabase> databaseProvider) {
    return new MealPlannerModule_ProvideMealPlannerRepositoryFactory(contextProvider, clientProvider, databaseProvider);
  }

  public static MealPlannerRepository provideMealPlannerRepository(Context context, OkHttpClient client, MealPlannerDatabase database) {
    // The three parameters go to the module in the same order as get() resolved them, and a null
    // repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideMealPlannerRepository(context, client, database));
  }
}
