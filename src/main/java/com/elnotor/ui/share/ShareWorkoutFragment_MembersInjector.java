/*
 * Fills ShareWorkoutFragment's injected fields: injectMembers takes one value from each of three
 * providers and hands it to a static setter that assigns the field directly.
 */
package com.elnotor.ui.share;

import com.elnotor.ui.share.view_capruring.ViewRecorder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_socialshare.ShareManager;

/**
 * Dagger members injector declared for ShareWorkoutFragment: sets the fields it injects.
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
public final class ShareWorkoutFragment_MembersInjector implements MembersInjector<ShareWorkoutFragment> {
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  // Supplies the ViewRecorder stored in the fragment's mMediaRecorder field.
  private final Provider<ViewRecorder> mMediaRecorderProvider;

  // Private, so instances come only from create.
  private ShareWorkoutFragment_MembersInjector(Provider<ShareManager> shareManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewRecorder> mMediaRecorderProvider) {
    this.shareManagerProvider = shareManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mMediaRecorderProvider = mMediaRecorderProvider;
  }

  @Override
  public void injectMembers(ShareWorkoutFragment instance) {
    // Fields are set in this order: share manager, analytics tracker, then recorder. Every
    // provider is asked again on each call, so whether values are shared depends on the providers'
    // scoping.
    injectShareManager(instance, shareManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMMediaRecorder(instance, mMediaRecorderProvider.get());
  }

  // Passes the three providers to the private constructor in the same order.
  public static MembersInjector<ShareWorkoutFragment> create(Provider<ShareManager> shareManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ViewRecorder> mMediaRecorderProvider) {
    return new ShareWorkoutFragment_MembersInjector(shareManagerProvider, analyticsTrackerProvider, mMediaRecorderProvider);
  }

  // Static so a caller can assign the field without a provider. It writes the fragment's field
  // directly, so that field cannot be private.
  @InjectedFieldSignature("com.elnotor.ui.share.ShareWorkoutFragment.shareManager")
  public static void injectShareManager(ShareWorkoutFragment instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  // The same direct assignment, here for the tracker field.
  @InjectedFieldSignature("com.elnotor.ui.share.ShareWorkoutFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ShareWorkoutFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  // Writes the recorder into mMediaRecorder in the same way.
  @InjectedFieldSignature("com.elnotor.ui.share.ShareWorkoutFragment.mMediaRecorder")
  public static void injectMMediaRecorder(ShareWorkoutFragment instance, ViewRecorder mMediaRecorder) {
    instance.mMediaRecorder = mMediaRecorder;
  }
}
