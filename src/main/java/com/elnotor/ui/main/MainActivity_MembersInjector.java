/*
 * Fills the injected fields of a MainActivity from eight providers. injectMembers() resolves each
 * provider once and writes its value. PermissionsManager and DebugMenuInitializer go through
 * BaseMBActivity_MembersInjector. The other six values use this class's static inject methods,
 * each of which assigns one MainActivity field directly. Because the constructor is private,
 * create() is the only way to obtain an instance.
 */
package com.elnotor.ui.main;

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import com.elnotor.domain.force_update.AppUpdateManager;
import com.elnotor.ui.base.BaseMBActivity_MembersInjector;
import com.elnotor.ui.debug_mode.DebugMenuInitializer;
import com.elnotor.ui.promotion.ObserverShowingRetenoUnlock;
import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;

/**
 * Sets the fields of BaseMBActivity first, then the six that MainActivity injects.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The first two providers feed fields declared by the base activity. The remaining six feed
  // MainActivity's own fields.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BillingViewModel.Factory> billingViewModelFactoryProvider;

  private final Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider;

  // Private, so instances come only from create(). It stores the providers without null checks.
  private MainActivity_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BillingViewModel.Factory> billingViewModelFactoryProvider,
      Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.billingViewModelFactoryProvider = billingViewModelFactoryProvider;
    this.freemiumUnlockRemoteConfigProvider = freemiumUnlockRemoteConfigProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.observerShowingRetenoUnlockProvider = observerShowingRetenoUnlockProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are written before subclass fields. Every provider is asked once per call,
    // so calling injectMembers() twice on the same activity asks every provider again and
    // overwrites all eight fields.
    BaseMBActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    BaseMBActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    // From here on each value is resolved right before its own assignment. If a provider throws
    // partway, the earlier fields are already set and the later ones stay untouched.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectBillingViewModelFactory(instance, billingViewModelFactoryProvider.get());
    injectFreemiumUnlockRemoteConfig(instance, freemiumUnlockRemoteConfigProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectObserverShowingRetenoUnlock(instance, observerShowingRetenoUnlockProvider.get());
  }

  // Returns the injector typed as MembersInjector<MainActivity>, which hides the concrete class.
  // Arguments pass to the private constructor in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BillingViewModel.Factory> billingViewModelFactoryProvider,
      Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider) {
    return new MainActivity_MembersInjector(permissionsManagerProvider, debugMenuInitializerProvider,
        analyticsTrackerProvider, billingViewModelFactoryProvider, freemiumUnlockRemoteConfigProvider,
        reviewManagerProvider, appUpdateManagerProvider, observerShowingRetenoUnlockProvider);
  }

  // Each static inject method assigns exactly one field and does nothing else. The annotation
  // records the fully qualified name of the field the method writes. Being public and static,
  // these methods let code outside this class set a single field without the full injector.
  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.analyticsTracker")
  public static void injectAnalyticsTracker(MainActivity instance, AnalyticsTracker analyticsTracker) {
    // This is a plain assignment, so passing null clears the field instead of failing.
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.billingViewModelFactory")
  public static void injectBillingViewModelFactory(MainActivity instance,
      BillingViewModel.Factory billingViewModelFactory) {
    instance.billingViewModelFactory = billingViewModelFactory;
  }

  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.freemiumUnlockRemoteConfig")
  public static void injectFreemiumUnlockRemoteConfig(MainActivity instance,
      FreemiumUnlockRemoteConfig freemiumUnlockRemoteConfig) {
    instance.freemiumUnlockRemoteConfig = freemiumUnlockRemoteConfig;
  }

  // Like the other five, the ReviewManager is taken from its provider in injectMembers() and
  // stored on the activity as is.
  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.reviewManager")
  public static void injectReviewManager(MainActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.appUpdateManager")
  public static void injectAppUpdateManager(MainActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  // This is the last of the six subclass fields, and injectMembers() writes it last.
  @InjectedFieldSignature("com.elnotor.ui.main.MainActivity.observerShowingRetenoUnlock")
  public static void injectObserverShowingRetenoUnlock(MainActivity instance,
      ObserverShowingRetenoUnlock observerShowingRetenoUnlock) {
    instance.observerShowingRetenoUnlock = observerShowingRetenoUnlock;
  }
}
