/*
 * Fills the shareManager and analyticsTracker fields of a WorkoutSummaryOldFragment. create() is
 * the only way to build one, because the constructor is private. injectMembers then pulls one
 * value from each provider and writes it through the two static setters, which callers can also
 * use directly.
 */
package com.elnotor.ui.workout.complete;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_socialshare.ShareManager;

/**
 * Dagger members injector declared for WorkoutSummaryOldFragment: sets the two fields it injects.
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
public final class WorkoutSummaryOldFragment_MembersInjector implements MembersInjector<WorkoutSummaryOldFragment> {
  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create(), which adds nothing beyond this constructor.
  private WorkoutSummaryOldFragment_MembersInjector(Provider<ShareManager> shareManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.shareManagerProvider = shareManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(WorkoutSummaryOldFragment instance) {
    // Share manager first, then analytics tracker. A throwing provider stops the call before the
    // second field is written, leaving that field at its earlier value.
    injectShareManager(instance, shareManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<WorkoutSummaryOldFragment> create(Provider<ShareManager> shareManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WorkoutSummaryOldFragment_MembersInjector(shareManagerProvider, analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment.shareManager")
  public static void injectShareManager(WorkoutSummaryOldFragment instance, ShareManager shareManager) {
    // Plain field write with no null check, overwriting any value already held. It compiles only
    // because the field is reachable from this package.
    instance.shareManager = shareManager;
  }

  @InjectedFieldSignature("com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment.analyticsTracker")
  public static void injectAnalyticsTracker(WorkoutSummaryOldFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
