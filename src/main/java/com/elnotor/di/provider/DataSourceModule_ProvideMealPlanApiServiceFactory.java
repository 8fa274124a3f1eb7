/*
 * Supplies MealPlanApiService by passing an OkHttpClient from its provider to the module's shared
 * INSTANCE, then rejecting a null result. It follows the ApiService factory but yields a separate
 * interface, so both services can be injected side by side from the same unqualified client
 * binding.
 */
package com.elnotor.di.provider;

import com.elnotor.data.meal_plan.network.MealPlanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger binding for MealPlanApiService, kept apart from ApiService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideMealPlanApiServiceFactory implements Factory<MealPlanApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideMealPlanApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MealPlanApiService get() {
    // The client is resolved on every get call, and whether it is shared depends on how its own
    // binding is scoped.
    return provideMealPlanApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideMealPlanApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideMealPlanApiServiceFactory(clientProvider);
  }

  public static MealPlanApiService provideMealPlanApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMealPlanApiService(client));
  }
}
