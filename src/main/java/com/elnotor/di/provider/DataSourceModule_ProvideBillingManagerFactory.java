/*
 * Builds the BillingManager from the application Context through
 * DataSourceModule.provideBillingManager. The metadata marks it Singleton and the Context as
 * ApplicationContext-qualified. get runs the module on each call, so keeping one manager relies on
 * the component.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  /**
   * Carries the qualified Context, which is resolved only when get runs.
   */
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideBillingManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(contextProvider.get());
  }

  public static DataSourceModule_ProvideBillingManagerFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideBillingManagerFactory(contextProvider);
  }

  public static BillingManager provideBillingManager(Context context) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideBillingManager(context));
  }
}
