/*
 * Writes an analytics tracker into a GuideListFragment. The provider is supplied through create,
 * because the constructor is private; injectMembers asks it for a tracker on each call and hands
 * it to the static injectAnalyticsTracker, which assigns the field directly.
 */
package com.elnotor.ui.settings.guides;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for GuideListFragment: sets the one field it injects.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuideListFragment_MembersInjector implements MembersInjector<GuideListFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private GuideListFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(GuideListFragment instance) {
    // Calling this twice on one fragment fetches a second tracker and overwrites the field.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<GuideListFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GuideListFragment_MembersInjector(analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.settings.guides.GuideListFragment.analyticsTracker")
  public static void injectAnalyticsTracker(GuideListFragment instance, AnalyticsTracker analyticsTracker) {
    // A direct field write, so the fragment's analyticsTracker field cannot be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
