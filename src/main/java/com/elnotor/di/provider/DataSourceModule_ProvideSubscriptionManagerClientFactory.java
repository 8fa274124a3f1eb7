/*
 * Builds the SubscriptionManagerClient from the application Context and an ApiHeadersInterceptor
 * through DataSourceModule.provideSubscriptionManagerClient. The scope metadata names Singleton
 * and the Context carries the ApplicationContext qualifier. get does no caching of its own, so
 * each call returns whatever the module builds at that moment.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import android.content.Context;
import com.elnotor.data.network.interceptors.ApiHeadersInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideSubscriptionManagerClientFactory implements Factory<SubscriptionManagerClient> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a provider and resolved only in get, so the interceptor is requested each time a
   * client is built.
   */
  private final Provider<ApiHeadersInterceptor> headersInterceptorProvider;

  public DataSourceModule_ProvideSubscriptionManagerClientFactory(Provider<Context> contextProvider,
      Provider<ApiHeadersInterceptor> headersInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public SubscriptionManagerClient get() {
    // The Context is resolved first and the interceptor second, following Java's left-to-right
    // argument order.
    return provideSubscriptionManagerClient(contextProvider.get(), headersInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideSubscriptionManagerClientFactory create(Provider<Context> contextProvider,
      Provider<ApiHeadersInterceptor> headersInterceptorProvider) {
    return new DataSourceModule_ProvideSubscriptionManagerClientFactory(contextProvider, headersInterceptorProvider);
  }

  public static SubscriptionManagerClient provideSubscriptionManagerClient(Context context,
      ApiHeadersInterceptor headersInterceptor) {
    // Null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSubscriptionManagerClient(context, headersInterceptor));
  }
}
