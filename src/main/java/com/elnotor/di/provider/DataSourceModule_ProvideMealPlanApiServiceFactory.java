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
 * Dagger binding for MealPlanApiService, kept apart from ApiService and recorded with no scope or
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideMealPlanApiServiceFactory implements Factory<MealPlanApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public DataSourceModule_ProvideMealPlanApiServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MealPlanApiService get() {
    return provideMealPlanApiService(clientProvider.get(), baseUrlProvider.get());
  }

  public static DataSourceModule_ProvideMealPlanApiServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new DataSourceModule_ProvideMealPlanApiServiceFactory(clientProvider, baseUrlProvider);
  }

  public static MealPlanApiService provideMealPlanApiService(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMealPlanApiService(client, baseUrl));
  }
}
