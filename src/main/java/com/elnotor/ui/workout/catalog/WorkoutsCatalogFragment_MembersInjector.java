/*
 * Sets the analytics field of a WorkoutsCatalogFragment for Dagger. create wraps a provider of
 * AnalyticsTracker. Each injectMembers call asks that provider for a tracker and hands it to
 * injectAnalytics, which writes it straight into the fragment.
 */
package com.elnotor.ui.workout.catalog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutsCatalogFragment_MembersInjector implements MembersInjector<WorkoutsCatalogFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private WorkoutsCatalogFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(WorkoutsCatalogFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one tracker
    // depends on that provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<WorkoutsCatalogFragment> create(Provider<AnalyticsTracker> analyticsProvider) {
    return new WorkoutsCatalogFragment_MembersInjector(analyticsProvider);
  }

  // The signature string names the fragment field that this method fills.
  @InjectedFieldSignature("com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment.analytics")
  public static void injectAnalytics(WorkoutsCatalogFragment instance, AnalyticsTracker analytics) {
    // Writes the field directly, so the field cannot be private.
    instance.analytics = analytics;
  }
}
