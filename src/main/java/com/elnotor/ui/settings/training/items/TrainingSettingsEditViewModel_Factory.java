/*
 * Creates TrainingSettingsEditViewModel instances for Dagger. The constructor stores providers for
 * SavedStateHandle, GetUserInteractor, UpdateUserInteractor and AnalyticsTracker. get() resolves
 * each of them once per call, in that order, and newInstance() performs the actual construction.
 */
package com.elnotor.ui.settings.training.items;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for TrainingSettingsEditViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingSettingsEditViewModel_Factory implements Factory<TrainingSettingsEditViewModel> {
  /**
   * The fields follow the view model's constructor-parameter order, and get() passes the provided
   * values in that same order.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrainingSettingsEditViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final TrainingSettingsEditViewModel get() {
    // No caching: every call pulls fresh values from the four providers and builds a separate view
    // model.
    return newInstance(stateHandleProvider.get(), getUserInteractorProvider.get(), updateUserInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static alternative to the constructor; it only keeps the providers and resolves none of them.
   */
  public static TrainingSettingsEditViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrainingSettingsEditViewModel_Factory(stateHandleProvider, getUserInteractorProvider, updateUserInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved.
   */
  public static TrainingSettingsEditViewModel newInstance(SavedStateHandle stateHandle, GetUserInteractor getUserInteractor, UpdateUserInteractor updateUserInteractor, AnalyticsTracker analyticsTracker) {
    return new TrainingSettingsEditViewModel(stateHandle, getUserInteractor, updateUserInteractor, analyticsTracker);
  }
}
