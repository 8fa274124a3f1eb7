/*
 * Members injector whose instances are made only through create. injectMembers asks the provider
 * for a tracker and hands it to the static injectAnalyticsTracker, which writes it straight into
 * the fragment's analyticsTracker field.
 */
package com.elnotor.ui.workout.builder.equipment_details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Members injector for EquipmentDetailsFragment: sets the analytics tracker it injects.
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
public final class EquipmentDetailsFragment_MembersInjector implements MembersInjector<EquipmentDetailsFragment> {
  // Queried on every injectMembers call rather than once at construction.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so create is the only way to obtain an instance.
  private EquipmentDetailsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(EquipmentDetailsFragment instance) {
    // Each call fetches a fresh value from the provider and overwrites the field, so injecting
    // twice replaces the first tracker.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<EquipmentDetailsFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EquipmentDetailsFragment_MembersInjector(analyticsTrackerProvider);
  }

  // The annotation records which field this method writes. Because the method assigns the field
  // directly, that field must be accessible from this package.
  @InjectedFieldSignature("com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment.analyticsTracker")
  public static void injectAnalyticsTracker(EquipmentDetailsFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
