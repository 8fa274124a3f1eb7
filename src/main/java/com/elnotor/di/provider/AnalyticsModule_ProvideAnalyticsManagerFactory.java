/*
 * Assembles the AnalyticsManager from an application Context, an AppsflyerUdlHandler, a
 * RetenoClient and an AnalyticsProvidersImpl, plus a provider of GetUserFlowInteractor, all passed
 * to AnalyticsModule.provideAnalyticsManager. The metadata records Singleton scope and the
 * ApplicationContext qualifier for the Context. get itself caches nothing, so reuse of a single
 * manager has to come from the component wrapping this factory.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.providers.AnalyticsProvidersImpl;
import tech.torravel.fitapps_analytics.AnalyticsManager;
import tech.torravel.fitapps_reteno.client.RetenoClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsflyerUdlHandler> udlHandlerProvider;

  /**
   * Unlike the other four, this provider is handed over as is rather than resolved. The
   * GetUserFlowInteractor is obtained only when, and as often as, the module or manager calls get
   * on it, so the manager can be built without constructing that interactor first.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<RetenoClient> retenoClientProvider;

  private final Provider<AnalyticsProvidersImpl> analyticsProvidersProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<RetenoClient> retenoClientProvider, Provider<AnalyticsProvidersImpl> analyticsProvidersProvider) {
    this.contextProvider = contextProvider;
    this.udlHandlerProvider = udlHandlerProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.retenoClientProvider = retenoClientProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The four resolved arguments are fetched left to right in this call, Context first.
    return provideAnalyticsManager(contextProvider.get(), udlHandlerProvider.get(), getUserFlowInteractorProvider, retenoClientProvider.get(), analyticsProvidersProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<RetenoClient> retenoClientProvider, Provider<AnalyticsProvidersImpl> analyticsProvidersProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(contextProvider, udlHandlerProvider, getUserFlowInteractorProvider, retenoClientProvider, analyticsProvidersProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(Context context, AppsflyerUdlHandler udlHandler, Provider<GetUserFlowInteractor> getUserFlowInteractor, RetenoClient retenoClient, AnalyticsProvidersImpl analyticsProviders) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsManager(context, udlHandler, getUserFlowInteractor, retenoClient, analyticsProviders));
  }
}
