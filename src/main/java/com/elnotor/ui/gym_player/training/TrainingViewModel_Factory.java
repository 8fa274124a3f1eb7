/*
 * Dagger factory for TrainingViewModel. It keeps one provider per constructor argument and, on
 * each get(), pulls a value from all three and passes them in constructor order. Its scope
 * metadata is empty, and get() builds a new view model on every call.
 */
package com.elnotor.ui.gym_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Builds TrainingViewModel from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrainingViewModel_Factory implements Factory<TrainingViewModel> {
  // Held in constructor order: saved state handle, user interactor, analytics tracker; the three
  // must stay aligned with TrainingViewModel's constructor.
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrainingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final TrainingViewModel get() {
    // Each provider is asked once per call, so an unscoped provider hands a new object to every
    // view model built here.
    return newInstance(savedStateHandleProvider.get(), getUserInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  // Static entry point for wiring; it only stores the providers and resolves nothing until get().
  public static TrainingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrainingViewModel_Factory(savedStateHandleProvider, getUserInteractorProvider, analyticsTrackerProvider);
  }

  // Builds directly from dependencies already in hand, skipping the providers.
  public static TrainingViewModel newInstance(SavedStateHandle savedStateHandle, GetUserInteractor getUserInteractor, AnalyticsTracker analyticsTracker) {
    return new TrainingViewModel(savedStateHandle, getUserInteractor, analyticsTracker);
  }
}
