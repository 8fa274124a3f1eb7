/*
 * Builds PrePostTrainingViewModel from a SavedStateHandle and an AnalyticsTracker. create stores
 * the two providers, get draws one value from each, and newInstance is the only place that calls
 * the constructor.
 */
package com.elnotor.ui.gym_player.pre_post_training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for PrePostTrainingViewModel, generated with empty scope and qualifier metadata; it
 * builds one from the providers of its constructor parameters.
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
public final class PrePostTrainingViewModel_Factory implements Factory<PrePostTrainingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PrePostTrainingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final PrePostTrainingViewModel get() {
    // Both providers are read on every call, in constructor order, so whether two view models
    // share a tracker depends only on what that provider returns.
    return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  public static PrePostTrainingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PrePostTrainingViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider);
  }

  // Takes ready values instead of providers, so a caller already holding both objects can build
  // the view model without wrapping them.
  public static PrePostTrainingViewModel newInstance(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker) {
    return new PrePostTrainingViewModel(savedStateHandle, analyticsTracker);
  }
}
