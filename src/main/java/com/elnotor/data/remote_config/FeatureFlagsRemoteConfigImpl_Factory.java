/*
 * Builds FeatureFlagsRemoteConfigImpl objects for Dagger by drawing a preferences manager, a user
 * preferences manager, a debug preferences manager and an analytics tracker from four providers
 * each time get() runs. The providers are fixed at construction. create() wraps them in a new
 * factory. newInstance() makes the plain constructor call that get() delegates to, so a caller
 * that already holds the four values can skip the providers.
 */
package com.elnotor.data.remote_config;

import com.elnotor.domain.prefsmanagers.PrefsManager;
import com.elnotor.domain.prefsmanagers.UserPrefsManager;
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagsRemoteConfigImpl_Factory implements Factory<FeatureFlagsRemoteConfigImpl> {
  // Each provider is asked for a value on every get() call rather than at construction, so every
  // instance receives whatever that provider hands out at that moment; any scoping is up to the
  // providers.
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<UserPrefsManager> userPrefsManagerProvider;
  private final Provider<DebugPreferencesManager> debugPrefsManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FeatureFlagsRemoteConfigImpl_Factory(Provider<PrefsManager> prefsManagerProvider, Provider<UserPrefsManager> userPrefsManagerProvider, Provider<DebugPreferencesManager> debugPrefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FeatureFlagsRemoteConfigImpl get() {
    // Arguments are evaluated left to right, so provider side effects happen in this order: prefs,
    // user prefs, debug prefs, then analytics.
    return newInstance(prefsManagerProvider.get(), userPrefsManagerProvider.get(), debugPrefsManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static FeatureFlagsRemoteConfigImpl_Factory create(Provider<PrefsManager> prefsManagerProvider, Provider<UserPrefsManager> userPrefsManagerProvider, Provider<DebugPreferencesManager> debugPrefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FeatureFlagsRemoteConfigImpl_Factory(prefsManagerProvider, userPrefsManagerProvider, debugPrefsManagerProvider, analyticsTrackerProvider);
  }

  public static FeatureFlagsRemoteConfigImpl newInstance(PrefsManager prefsManager, UserPrefsManager userPrefsManager, DebugPreferencesManager debugPrefsManager, AnalyticsTracker analyticsTracker) {
    return new FeatureFlagsRemoteConfigImpl(prefsManager, userPrefsManager, debugPrefsManager, analyticsTracker);
  }
}
