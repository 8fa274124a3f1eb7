/*
 * Sets the analyticsTracker field on onboarding fragments of any view binding type. Each
 * injectMembers call pulls one tracker from the stored provider and passes it to the public static
 * setter. Code that already holds a tracker can call that setter directly, without building an
 * injector.
 */
package com.elnotor.ui.onboarding;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Members injector for BaseOnBoardingFragment with any ViewBinding type VB; it sets the analytics
 * tracker that every onboarding screen built on it injects.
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
public final class BaseOnBoardingFragment_MembersInjector<VB extends ViewBinding>
    implements MembersInjector<BaseOnBoardingFragment<VB>> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create. The provider is kept but not queried until
  // injectMembers runs, so building the injector resolves nothing.
  private BaseOnBoardingFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(BaseOnBoardingFragment<VB> instance) {
    // A provider that throws here leaves the field unset on the fragment.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static <VB extends ViewBinding> MembersInjector<BaseOnBoardingFragment<VB>> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseOnBoardingFragment_MembersInjector<VB>(analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.onboarding.BaseOnBoardingFragment.analyticsTracker")
  public static <VB extends ViewBinding> void injectAnalyticsTracker(BaseOnBoardingFragment<VB> instance,
      AnalyticsTracker analyticsTracker) {
    // This is a plain assignment with no null check, so a null tracker is stored as is and a
    // second call overwrites the first tracker.
    instance.analyticsTracker = analyticsTracker;
  }
}
