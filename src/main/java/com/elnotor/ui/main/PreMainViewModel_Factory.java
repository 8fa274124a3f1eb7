/*
 * Supplies PreMainViewModel instances to the dependency-injection graph from twelve providers.
 * These cover user features, billing and subscriptions, purchase validation, warm-welcome checks,
 * deep links, edutainment plan syncing, analytics and exception logging. create() wraps the
 * providers in a factory. Each get() resolves all twelve and hands them in order to newInstance(),
 * which calls the view model constructor. Apart from the final provider fields the factory keeps
 * nothing, so one factory can serve repeated get() calls.
 */
package com.elnotor.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.core.errors.AppExceptionLogger;
import com.elnotor.core_analytics.DeepLinksStatusAnalyticsTracker;
import com.elnotor.domain.interactors.billing.SyncUserFeaturesInteractor;
import com.elnotor.domain.interactors.billing.ValidatePurchasesInteractor;
import com.elnotor.domain.interactors.deeplink.GetDeepLinkActionInteractor;
import com.elnotor.domain.interactors.feature_flags.SyncEdutainmentPlansIfNeededInteractor;
import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor;
import com.elnotor.domain.interactors.workout.ShouldShowWarmWelcomeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsManager;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import javax.inject.Provider;

/**
 * Factory for PreMainViewModel; get() builds the view model from its providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PreMainViewModel_Factory implements Factory<PreMainViewModel> {
  // Field order matches the parameter order of the constructor, create() and newInstance(). The
  // user-feature interactors and billing types come first, and the analytics manager and exception
  // logger come last.
  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;
  private final Provider<BillingManager> billingManagerProvider;
  private final Provider<SubscriptionManagerClient> subscriptionManagerClientProvider;
  private final Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider;
  private final Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider;
  private final Provider<ShouldShowWarmWelcomeInteractor> shouldShowWarmWelcomeInteractorProvider;
  // The field is named deeplinkHandlerProvider, but its type is the UDL handler class from the
  // analytics library. The deep link action interactor and the deep link status tracker have
  // providers of their own.
  private final Provider<AppsflyerUdlHandler> deeplinkHandlerProvider;
  private final Provider<DeepLinksStatusAnalyticsTracker> deepLinksStatusAnalyticsTrackerProvider;
  private final Provider<GetDeepLinkActionInteractor> getDeepLinkActionInteractorProvider;
  private final Provider<SyncEdutainmentPlansIfNeededInteractor> syncEdutainmentPlansIfNeededInteractorProvider;
  // AnalyticsManager here is a different type from the AnalyticsTracker used by the other
  // factories, and AppExceptionLogger is provided last.
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<AppExceptionLogger> appExceptionLoggerProvider;

  // Each provider is stored without a null check. A null provider is accepted here and fails with
  // a NullPointerException only once get() dereferences it.
  public PreMainViewModel_Factory(Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider, Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider, Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider, Provider<ShouldShowWarmWelcomeInteractor> shouldShowWarmWelcomeInteractorProvider, Provider<AppsflyerUdlHandler> deeplinkHandlerProvider, Provider<DeepLinksStatusAnalyticsTracker> deepLinksStatusAnalyticsTrackerProvider, Provider<GetDeepLinkActionInteractor> getDeepLinkActionInteractorProvider, Provider<SyncEdutainmentPlansIfNeededInteractor> syncEdutainmentPlansIfNeededInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.subscriptionManagerClientProvider = subscriptionManagerClientProvider;
    this.syncUserFeaturesInteractorProvider = syncUserFeaturesInteractorProvider;
    this.validatePurchasesInteractorProvider = validatePurchasesInteractorProvider;
    this.shouldShowWarmWelcomeInteractorProvider = shouldShowWarmWelcomeInteractorProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.deepLinksStatusAnalyticsTrackerProvider = deepLinksStatusAnalyticsTrackerProvider;
    this.getDeepLinkActionInteractorProvider = getDeepLinkActionInteractorProvider;
    this.syncEdutainmentPlansIfNeededInteractorProvider = syncEdutainmentPlansIfNeededInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appExceptionLoggerProvider = appExceptionLoggerProvider;
  }

  // get() calls each provider's get() once, left to right in field order, then builds a fresh view
  // model through newInstance(), so repeated calls return distinct objects. If a provider throws,
  // the providers after it are not asked and no view model is created.
  @Override
  public PreMainViewModel get() {
    // This factory provides no instance; it always throws a NullPointerException.
    return newInstance(getUserFeaturesInteractorProvider.get(), billingManagerProvider.get(), subscriptionManagerClientProvider.get(), syncUserFeaturesInteractorProvider.get(), validatePurchasesInteractorProvider.get(), shouldShowWarmWelcomeInteractorProvider.get(), deeplinkHandlerProvider.get(), deepLinksStatusAnalyticsTrackerProvider.get(), getDeepLinkActionInteractorProvider.get(), syncEdutainmentPlansIfNeededInteractorProvider.get(), analyticsManagerProvider.get(), appExceptionLoggerProvider.get());
  }

  // Static alternative to the public constructor. It passes the twelve providers through unchanged
  // and in the same order.
  public static PreMainViewModel_Factory create(Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider, Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider, Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider, Provider<ShouldShowWarmWelcomeInteractor> shouldShowWarmWelcomeInteractorProvider, Provider<AppsflyerUdlHandler> deeplinkHandlerProvider, Provider<DeepLinksStatusAnalyticsTracker> deepLinksStatusAnalyticsTrackerProvider, Provider<GetDeepLinkActionInteractor> getDeepLinkActionInteractorProvider, Provider<SyncEdutainmentPlansIfNeededInteractor> syncEdutainmentPlansIfNeededInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppExceptionLogger> appExceptionLoggerProvider) {
    return new PreMainViewModel_Factory(getUserFeaturesInteractorProvider, billingManagerProvider, subscriptionManagerClientProvider, syncUserFeaturesInteractorProvider, validatePurchasesInteractorProvider, shouldShowWarmWelcomeInteractorProvider, deeplinkHandlerProvider, deepLinksStatusAnalyticsTrackerProvider, getDeepLinkActionInteractorProvider, syncEdutainmentPlansIfNeededInteractorProvider, analyticsManagerProvider, appExceptionLoggerProvider);
  }

  // Takes already-resolved values rather than providers, so a view model can be built without a
  // factory object. The twelve parameter types all differ, so swapping two arguments fails to
  // compile.
  public static PreMainViewModel newInstance(GetUserFeaturesInteractor getUserFeaturesInteractor, BillingManager billingManager, SubscriptionManagerClient subscriptionManagerClient, SyncUserFeaturesInteractor syncUserFeaturesInteractor, ValidatePurchasesInteractor validatePurchasesInteractor, ShouldShowWarmWelcomeInteractor shouldShowWarmWelcomeInteractor, AppsflyerUdlHandler deeplinkHandler, DeepLinksStatusAnalyticsTracker deepLinksStatusAnalyticsTracker, GetDeepLinkActionInteractor getDeepLinkActionInteractor, SyncEdutainmentPlansIfNeededInteractor syncEdutainmentPlansIfNeededInteractor, AnalyticsManager analyticsManager, AppExceptionLogger appExceptionLogger) {
    // The arguments reach the constructor as given, with no null checks at this level.
    return new PreMainViewModel(getUserFeaturesInteractor, billingManager, subscriptionManagerClient, syncUserFeaturesInteractor, validatePurchasesInteractor, shouldShowWarmWelcomeInteractor, deeplinkHandler, deepLinksStatusAnalyticsTracker, getDeepLinkActionInteractor, syncEdutainmentPlansIfNeededInteractor, analyticsManager, appExceptionLogger);
  }
}
