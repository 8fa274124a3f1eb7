/*
 * Produces StepGoalViewModel for Dagger from a step-goal update interactor, a daily-steps
 * interactor, an analytics tracker and a feature-flags remote config. Only the four providers are
 * stored; get pulls one value from each per call and hands them to the constructor, while
 * newInstance accepts values already in hand.
 */
package com.elnotor.ui.settings.step;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepGoalViewModel_Factory implements Factory<StepGoalViewModel> {
  /**
   * Each field is final and assigned once, so the factory keeps using the same providers for every
   * ViewModel it makes.
   */
  private final Provider<UpdateStepGoalInteractor> stepGoalInteractorSaveNewProvider;
  private final Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;

  public StepGoalViewModel_Factory(Provider<UpdateStepGoalInteractor> stepGoalInteractorSaveNewProvider, Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    this.stepGoalInteractorSaveNewProvider = stepGoalInteractorSaveNewProvider;
    this.getDailyStepsInteractorProvider = getDailyStepsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final StepGoalViewModel get() {
    // Providers run in parameter order, update interactor first and remote config last; nothing is
    // cached here, so two get calls share an object only if a provider returns the same one.
    return newInstance(stepGoalInteractorSaveNewProvider.get(), getDailyStepsInteractorProvider.get(), analyticsTrackerProvider.get(), remoteConfigProvider.get());
  }

  public static StepGoalViewModel_Factory create(Provider<UpdateStepGoalInteractor> stepGoalInteractorSaveNewProvider, Provider<GetDailyStepsInteractor> getDailyStepsInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    return new StepGoalViewModel_Factory(stepGoalInteractorSaveNewProvider, getDailyStepsInteractorProvider, analyticsTrackerProvider, remoteConfigProvider);
  }

  public static StepGoalViewModel newInstance(UpdateStepGoalInteractor stepGoalInteractorSaveNew, GetDailyStepsInteractor getDailyStepsInteractor, AnalyticsTracker analyticsTracker, FeatureFlagsRemoteConfig remoteConfig) {
    // Parameter types are all different, so swapping arguments fails to compile.
    return new StepGoalViewModel(stepGoalInteractorSaveNew, getDailyStepsInteractor, analyticsTracker, remoteConfig);
  }
}
