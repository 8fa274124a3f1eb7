/*
 * Fills the injectable fields of OnBoardingActivity from seven providers that are fixed when the
 * injector is built. injectMembers asks each provider for a value in turn and hands it to a static
 * setter. The two base-activity fields go through BaseMBActivity_MembersInjector, and the other
 * five go through this class's own inject methods. Those setters are public and static, so code
 * that already holds a value can set one field without building this injector.
 */
package com.elnotor.ui.onboarding;

import com.elnotor.domain.interactors.edutainment.ResolveEdutainmentTestVariantsInteractor;
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.ui.base.BaseMBActivity_MembersInjector;
import com.elnotor.ui.debug_mode.DebugMenuInitializer;
import com.elnotor.ui.promotion.ObserverShowingRetenoUnlock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;

/**
 * Members injector for OnBoardingActivity: sets the fields of BaseMBActivity first, then the five
 * that OnBoardingActivity injects.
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
public final class OnBoardingActivity_MembersInjector
    implements MembersInjector<OnBoardingActivity> {
  // Feeds the PermissionsManager field declared on BaseMBActivity. Whether each get() yields a new
  // object depends on the binding's scope, not on this class.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  // Feeds the DebugMenuInitializer field that is also declared on BaseMBActivity.
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  // Its value lands in the activity field named factory.
  private final Provider<BillingViewModel.Factory> factoryProvider;

  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;

  private final Provider<ResolveEdutainmentTestVariantsInteractor> resolveEdutainmentTestVariantsInteractorProvider;

  // Its value goes into the observerShowingRetenoUnlock field through
  // injectObserverShowingRetenoUnlock.
  private final Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider;

  // The analyticsTracker field written from this provider is the one on OnBoardingActivity, set
  // through this class's own setter.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so create is the only way in. Providers are stored without calling get(), so no
  // dependency is resolved until injectMembers runs.
  private OnBoardingActivity_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<BillingViewModel.Factory> factoryProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider,
      Provider<ResolveEdutainmentTestVariantsInteractor> resolveEdutainmentTestVariantsInteractorProvider,
      Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.factoryProvider = factoryProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
    this.resolveEdutainmentTestVariantsInteractorProvider = resolveEdutainmentTestVariantsInteractorProvider;
    this.observerShowingRetenoUnlockProvider = observerShowingRetenoUnlockProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Each provider is asked exactly once per call, in this order. If one throws, the exception
    // propagates and every field after it stays unset.
    BaseMBActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    BaseMBActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    // The subclass fields start here, after both base fields are in place.
    injectFactory(instance, factoryProvider.get());
    injectFetchFeatureFlagsInteractor(instance, fetchFeatureFlagsInteractorProvider.get());
    injectResolveEdutainmentTestVariantsInteractor(instance, resolveEdutainmentTestVariantsInteractorProvider.get());
    injectObserverShowingRetenoUnlock(instance, observerShowingRetenoUnlockProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // Builds an injector around the seven providers. Since all seven parameter types differ, passing
  // them in the wrong order fails to compile.
  public static MembersInjector<OnBoardingActivity> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<BillingViewModel.Factory> factoryProvider,
      Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider,
      Provider<ResolveEdutainmentTestVariantsInteractor> resolveEdutainmentTestVariantsInteractorProvider,
      Provider<ObserverShowingRetenoUnlock> observerShowingRetenoUnlockProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnBoardingActivity_MembersInjector(permissionsManagerProvider, debugMenuInitializerProvider,
        factoryProvider, fetchFeatureFlagsInteractorProvider, resolveEdutainmentTestVariantsInteractorProvider,
        observerShowingRetenoUnlockProvider, analyticsTrackerProvider);
  }

  // The annotation records which field this setter writes. The body is a plain assignment, so a
  // null factory is stored without complaint.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.OnBoardingActivity.factory")
  public static void injectFactory(OnBoardingActivity instance, BillingViewModel.Factory factory) {
    instance.factory = factory;
  }

  // Same plain assignment for the feature-flag interactor; a repeated call replaces the earlier
  // value.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.OnBoardingActivity.fetchFeatureFlagsInteractor")
  public static void injectFetchFeatureFlagsInteractor(OnBoardingActivity instance,
      FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor) {
    instance.fetchFeatureFlagsInteractor = fetchFeatureFlagsInteractor;
  }

  // Writes the edutainment test-variant interactor; no check is made on the argument.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.OnBoardingActivity.resolveEdutainmentTestVariantsInteractor")
  public static void injectResolveEdutainmentTestVariantsInteractor(OnBoardingActivity instance,
      ResolveEdutainmentTestVariantsInteractor resolveEdutainmentTestVariantsInteractor) {
    instance.resolveEdutainmentTestVariantsInteractor = resolveEdutainmentTestVariantsInteractor;
  }

  // Writes observerShowingRetenoUnlock directly on the instance.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.OnBoardingActivity.observerShowingRetenoUnlock")
  public static void injectObserverShowingRetenoUnlock(OnBoardingActivity instance,
      ObserverShowingRetenoUnlock observerShowingRetenoUnlock) {
    instance.observerShowingRetenoUnlock = observerShowingRetenoUnlock;
  }

  // This static method targets OnBoardingActivity, so it is separate from the fragment injector's
  // setter of the same name.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.OnBoardingActivity.analyticsTracker")
  public static void injectAnalyticsTracker(OnBoardingActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
