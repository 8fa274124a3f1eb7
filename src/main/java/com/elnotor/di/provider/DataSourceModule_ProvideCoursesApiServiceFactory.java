/*
 * Builds CoursesApiService for injection. Each get() pulls the OkHttpClient from clientProvider at
 * that moment, not when the factory is built, and hands it to
 * DataSourceModule.provideCoursesApiService.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.courses.api.CoursesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the CoursesApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCoursesApiServiceFactory implements Factory<CoursesApiService> {
  /**
   * Read on every get() rather than once, so the client is whatever the graph supplies at that
   * time.
   */
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideCoursesApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CoursesApiService get() {
    return provideCoursesApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideCoursesApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideCoursesApiServiceFactory(clientProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, rather than a null service
   * reaching an injection site.
   */
  public static CoursesApiService provideCoursesApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCoursesApiService(client));
  }
}
