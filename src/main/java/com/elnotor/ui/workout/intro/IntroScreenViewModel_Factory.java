/*
 * Dagger factory that builds IntroScreenViewModel from six providers: saved state handle, workouts
 * reminder reducer, feature flags remote config, analytics tracker, user interactor and resources
 * provider. The constructor only stores the providers, and each get() asks every provider for a
 * value, then hands all six to newInstance, which calls the view model constructor directly.
 * create is a static route to the same factory object.
 */
package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer;
import com.elnotor.util.ResourcesProvider;
import com.elnotor.util.analytics.AnalyticsTrackerMB;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroScreenViewModel_Factory implements Factory<IntroScreenViewModel> {
  /**
   * Providers are kept instead of resolved values, so every get() asks them again; whether that
   * yields a new object each time is up to each provider.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider;
  private final Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider;
  private final Provider<AnalyticsTrackerMB> analyticsTrackerProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public IntroScreenViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider, Provider<AnalyticsTrackerMB> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.workoutsReminderReducerProvider = workoutsReminderReducerProvider;
    this.featureFlagsRemoteConfigProvider = featureFlagsRemoteConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public final IntroScreenViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, and any side effects of building one dependency happen before the next is requested.
    return newInstance(stateHandleProvider.get(), workoutsReminderReducerProvider.get(), featureFlagsRemoteConfigProvider.get(), analyticsTrackerProvider.get(), getUserInteractorProvider.get(), resourcesProviderProvider.get());
  }

  /**
   * Does the same as the constructor; a null provider is not caught here and only fails later,
   * when get() calls it.
   */
  public static IntroScreenViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider, Provider<AnalyticsTrackerMB> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<ResourcesProvider> resourcesProviderProvider) {
    return new IntroScreenViewModel_Factory(stateHandleProvider, workoutsReminderReducerProvider, featureFlagsRemoteConfigProvider, analyticsTrackerProvider, getUserInteractorProvider, resourcesProviderProvider);
  }

  /**
   * Bypasses the providers entirely; argument order must match the IntroScreenViewModel
   * constructor, which takes the same six types in this order.
   */
  public static IntroScreenViewModel newInstance(SavedStateHandle stateHandle, WorkoutsReminderReducer workoutsReminderReducer, FeatureFlagsRemoteConfig featureFlagsRemoteConfig, AnalyticsTrackerMB analyticsTracker, GetUserInteractor getUserInteractor, ResourcesProvider resourcesProvider) {
    return new IntroScreenViewModel(stateHandle, workoutsReminderReducer, featureFlagsRemoteConfig, analyticsTracker, getUserInteractor, resourcesProvider);
  }
}
