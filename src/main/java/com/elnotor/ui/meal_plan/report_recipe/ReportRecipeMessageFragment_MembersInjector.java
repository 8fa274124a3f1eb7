/*
 * Sets the analyticsTracker field of a ReportRecipeMessageFragment from its AnalyticsTracker
 * provider.
 */
package com.elnotor.ui.meal_plan.report_recipe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for ReportRecipeMessageFragment: sets the one field it injects.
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
public final class ReportRecipeMessageFragment_MembersInjector implements MembersInjector<ReportRecipeMessageFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private constructor; the static create method is the only way to get an instance.
  private ReportRecipeMessageFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ReportRecipeMessageFragment instance) {
    // Fetches a fresh value from the provider each time, so a second injection of the same
    // fragment replaces the tracker set by the first.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ReportRecipeMessageFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReportRecipeMessageFragment_MembersInjector(analyticsTrackerProvider);
  }

  // Static assignment that needs no injector instance, with the annotation naming the exact field
  // written. It compiles only while that field stays visible to this package.
  @InjectedFieldSignature("com.elnotor.ui.meal_plan.report_recipe.ReportRecipeMessageFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ReportRecipeMessageFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
