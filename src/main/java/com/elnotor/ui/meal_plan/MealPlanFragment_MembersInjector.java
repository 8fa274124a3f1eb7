/*
 * Fills MealPlanFragment's analyticsTracker field from a Provider each time injectMembers runs.
 */
package com.elnotor.ui.meal_plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Sets the one field MealPlanFragment injects. The fragment itself is injected through
 * MealPlanFragment_GeneratedInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class MealPlanFragment_MembersInjector implements MembersInjector<MealPlanFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private MealPlanFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(MealPlanFragment instance) {
    // get() is called on every injection, so whether fragments share one tracker depends on how
    // the provider is scoped.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<MealPlanFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MealPlanFragment_MembersInjector(analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.meal_plan.MealPlanFragment.analyticsTracker")
  public static void injectAnalyticsTracker(MealPlanFragment instance, AnalyticsTracker analyticsTracker) {
    // Assigns the field directly, so analyticsTracker must be visible from this package rather
    // than private.
    instance.analyticsTracker = analyticsTracker;
  }
}
