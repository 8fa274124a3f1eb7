/*
 * Fills ShareTypeFragment's injected fields: injectMembers takes one value from each provider and
 * hands it to a static setter that assigns the field directly.
 */
package com.elnotor.ui.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_socialshare.ShareManager;

/**
 * Dagger members injector declared for ShareTypeFragment: sets the fields it injects.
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
public final class ShareTypeFragment_MembersInjector implements MembersInjector<ShareTypeFragment> {
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Private, so instances come only from create.
  private ShareTypeFragment_MembersInjector(Provider<ShareManager> shareManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.shareManagerProvider = shareManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ShareTypeFragment instance) {
    // The share manager is set before the analytics tracker. Each call asks the providers again,
    // so whether fragments share the same objects depends on the providers' scoping.
    injectShareManager(instance, shareManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ShareTypeFragment> create(Provider<ShareManager> shareManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ShareTypeFragment_MembersInjector(shareManagerProvider, analyticsTrackerProvider);
  }

  // Static so a caller can assign the field without a provider. It writes the fragment's field
  // directly, so that field cannot be private.
  @InjectedFieldSignature("com.elnotor.ui.share.ShareTypeFragment.shareManager")
  public static void injectShareManager(ShareTypeFragment instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }

  // The same direct assignment, here for the tracker field.
  @InjectedFieldSignature("com.elnotor.ui.share.ShareTypeFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ShareTypeFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
