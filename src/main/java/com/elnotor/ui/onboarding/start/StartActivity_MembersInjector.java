/*
 * Fills StartActivity's injected fields from three providers. Each injectMembers call asks every
 * provider once and writes each value right after getting it. Callers obtain an instance only
 * through create(), since the constructor is private.
 */
package com.elnotor.ui.onboarding.start;

import com.elnotor.ui.base.BaseMBActivity_MembersInjector;
import com.elnotor.ui.debug_mode.DebugMenuInitializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;

/**
 * MembersInjector for StartActivity: sets the fields of BaseMBActivity first, then the analytics
 * tracker that StartActivity injects.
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
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  // All three providers are final and set once; none is null-checked, so a null provider fails
  // only when injectMembers calls get() on it.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private StartActivity_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // If one get() throws, the fields written after it stay unset for this call.
    BaseMBActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    BaseMBActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<StartActivity> create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new StartActivity_MembersInjector(permissionsManagerProvider, debugMenuInitializerProvider,
        analyticsTrackerProvider);
  }

  // Assigns the field directly, so StartActivity.analyticsTracker must stay reachable from this
  // package; the annotation records which field it is.
  @InjectedFieldSignature("com.elnotor.ui.onboarding.start.StartActivity.analyticsTracker")
  public static void injectAnalyticsTracker(StartActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
