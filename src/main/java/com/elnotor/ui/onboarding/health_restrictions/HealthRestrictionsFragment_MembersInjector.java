/*
 * Writes an AnalyticsTracker into HealthRestrictionsFragment's analyticsTracker field. create
 * wraps a provider, and each injectMembers call takes a tracker from that provider and hands it to
 * the static setter.
 */
package com.elnotor.ui.onboarding.health_restrictions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Sets the analytics tracker that HealthRestrictionsFragment injects.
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
public final class HealthRestrictionsFragment_MembersInjector implements MembersInjector<HealthRestrictionsFragment> {
  // Queried on every injectMembers call. Whether each call yields a new tracker depends on the
  // provider's binding.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create.
  private HealthRestrictionsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(HealthRestrictionsFragment instance) {
    // Calls the provider once per injected fragment, so injecting two fragments makes two get
    // calls.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<HealthRestrictionsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HealthRestrictionsFragment_MembersInjector(analyticsTrackerProvider);
  }

  // Static, so a caller that already holds a tracker can set the field without a provider. The
  // annotation names the one field this method writes.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.health_restrictions.HealthRestrictionsFragment.analyticsTracker")
  public static void injectAnalyticsTracker(HealthRestrictionsFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
