/*
 * Injects the analytics tracker field of ExerciseDetailsFragment. create wraps a provider, and
 * injectMembers pulls one AnalyticsTracker per call and passes it to injectAnalyticsTracker, which
 * writes the field.
 */
package com.elnotor.ui.workout.details;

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
public final class ExerciseDetailsFragment_MembersInjector implements MembersInjector<ExerciseDetailsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so create is the only way to obtain an injector.
  private ExerciseDetailsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ExerciseDetailsFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ExerciseDetailsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExerciseDetailsFragment_MembersInjector(analyticsTrackerProvider);
  }

  // Static, so a component can set the field without an injector object; the annotation names the
  // field that is written. A null instance throws NullPointerException, while a null tracker is
  // simply stored.
  @InjectedFieldSignature("com.elnotor.ui.workout.details.ExerciseDetailsFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ExerciseDetailsFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
