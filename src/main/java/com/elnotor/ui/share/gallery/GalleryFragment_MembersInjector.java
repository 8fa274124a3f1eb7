/*
 * Fills GalleryFragment's single injected field: injectMembers takes a tracker from the provider
 * and hands it to a static setter that assigns it directly.
 */
package com.elnotor.ui.share.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for GalleryFragment: sets the fields it injects.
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
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create.
  private GalleryFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Each call asks the provider again, so whether fragments share one tracker depends on the
    // provider's scoping.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<GalleryFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GalleryFragment_MembersInjector(analyticsTrackerProvider);
  }

  // Static so the field can be set without a provider. The direct write means GalleryFragment's
  // analyticsTracker cannot be private.
  @InjectedFieldSignature("com.elnotor.ui.share.gallery.GalleryFragment.analyticsTracker")
  public static void injectAnalyticsTracker(GalleryFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
