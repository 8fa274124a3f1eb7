/*
 * Injector with a single provider: create() wraps it, and injectMembers() resolves it once per
 * call and hands the value to injectAnalyticsTracker(), which writes the field directly.
 */
package com.elnotor.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger members injector declared for ResetPasswordFragment: sets the analytics tracker it injects.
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
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  // Set only through create(), since the constructor is private.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private ResetPasswordFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ResetPasswordFragment_MembersInjector(analyticsTrackerProvider);
  }

  @InjectedFieldSignature("com.elnotor.ui.auth.ResetPasswordFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ResetPasswordFragment instance, AnalyticsTracker analyticsTracker) {
    // The field is written directly from this class, so ResetPasswordFragment.analyticsTracker
    // cannot be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
