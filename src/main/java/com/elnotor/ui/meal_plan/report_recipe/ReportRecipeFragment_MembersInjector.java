/*
 * Writes an AnalyticsTracker taken from its provider into the analyticsTracker field of a
 * ReportRecipeFragment.
 */
package com.elnotor.ui.meal_plan.report_recipe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for ReportRecipeFragment: sets the one field it injects.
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
public final class ReportRecipeFragment_MembersInjector implements MembersInjector<ReportRecipeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create.
  private ReportRecipeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ReportRecipeFragment instance) {
    // Asks the provider on every call, so injecting the same fragment twice asks for a tracker
    // twice and overwrites the field with the second one.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ReportRecipeFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReportRecipeFragment_MembersInjector(analyticsTrackerProvider);
  }

  // Static setter that works without an injector instance; the annotation records the target field
  // by its full name. The field must be reachable from this package for the assignment to compile.
  @InjectedFieldSignature("com.elnotor.ui.meal_plan.report_recipe.ReportRecipeFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ReportRecipeFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
