/*
 * Builds HomePlayerAnalyticsTracker objects for the dependency-injection graph from two providers.
 * create() wraps the providers in a factory. Each get() then pulls one AnalyticsTracker and one
 * IsTipsVoiceoverEnabledInteractor and passes both to newInstance(), which calls the tracker's
 * constructor. newInstance() can also be called directly when both values are already resolved.
 */
package com.elnotor.ui.home_player.training.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Factory for HomePlayerAnalyticsTracker; it builds one from the providers of its constructor
 * parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomePlayerAnalyticsTracker_Factory implements Factory<HomePlayerAnalyticsTracker> {
  // Both providers are stored as given and read inside get() alone, so building the factory
  // resolves nothing.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider;

  public HomePlayerAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isTipsVoiceoverEnabledInteractorProvider = isTipsVoiceoverEnabledInteractorProvider;
  }

  @Override
  public final HomePlayerAnalyticsTracker get() {
    // Java evaluates arguments left to right, so the AnalyticsTracker provider is asked before the
    // interactor provider. newInstance() uses new, so every call yields a separate tracker object.
    return newInstance(analyticsTrackerProvider.get(), isTipsVoiceoverEnabledInteractorProvider.get());
  }

  public static HomePlayerAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsTipsVoiceoverEnabledInteractor> isTipsVoiceoverEnabledInteractorProvider) {
    return new HomePlayerAnalyticsTracker_Factory(analyticsTrackerProvider, isTipsVoiceoverEnabledInteractorProvider);
  }

  public static HomePlayerAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker, IsTipsVoiceoverEnabledInteractor isTipsVoiceoverEnabledInteractor) {
    return new HomePlayerAnalyticsTracker(analyticsTracker, isTipsVoiceoverEnabledInteractor);
  }
}
