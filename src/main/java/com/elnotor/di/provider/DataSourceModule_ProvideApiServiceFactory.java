package com.elnotor.di.provider;

import com.elnotor.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger binding for ApiService, as its empty metadata annotations record.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    throw null;
  }
}
