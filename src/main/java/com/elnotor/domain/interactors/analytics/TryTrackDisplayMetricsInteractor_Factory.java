/*
 * Builds TryTrackDisplayMetricsInteractor through constructor injection from three providers: the
 * application Context, PrefsManager and AnalyticsTracker. Each get() resolves all three providers
 * in that order and passes them to newInstance, which calls the constructor directly.
 */
package com.elnotor.domain.interactors.analytics;

import android.content.Context;
import com.elnotor.domain.prefsmanagers.PrefsManager;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier recorded here belongs to the Context parameter; the other two dependencies are
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TryTrackDisplayMetricsInteractor_Factory implements Factory<TryTrackDisplayMetricsInteractor> {
  /**
   * Resolved lazily, so the Context is read only when an interactor is requested.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TryTrackDisplayMetricsInteractor_Factory(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TryTrackDisplayMetricsInteractor get() {
    // Arguments are evaluated left to right, so the Context provider runs before the prefs manager
    // and analytics tracker providers.
    return newInstance(contextProvider.get(), prefsManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static TryTrackDisplayMetricsInteractor_Factory create(Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TryTrackDisplayMetricsInteractor_Factory(contextProvider, prefsManagerProvider, analyticsTrackerProvider);
  }

  public static TryTrackDisplayMetricsInteractor newInstance(Context context, PrefsManager prefsManager, AnalyticsTracker analyticsTracker) {
    // Calls the constructor directly; unlike the module-backed factories there is no null check,
    // since a constructor call cannot return null.
    return new TryTrackDisplayMetricsInteractor(context, prefsManager, analyticsTracker);
  }
}
