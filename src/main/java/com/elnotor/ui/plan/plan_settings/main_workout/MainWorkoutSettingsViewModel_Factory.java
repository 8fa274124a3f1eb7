/*
 * Builds MainWorkoutSettingsViewModel instances for Dagger. The four providers are stored at
 * construction, and each get() pulls one value from every provider and passes them, in constructor
 * order, to newInstance.
 */
package com.elnotor.ui.plan.plan_settings.main_workout;

import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for MainWorkoutSettingsViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainWorkoutSettingsViewModel_Factory implements Factory<MainWorkoutSettingsViewModel> {
  /**
   * Every get() asks these providers again, so whether a dependency is shared or fresh depends on
   * its own binding's scope.
   */
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;
  private final Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  /**
   * Only stores the providers, so creating the factory resolves no dependency.
   */
  public MainWorkoutSettingsViewModel_Factory(Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
    this.updatePlanSettingsMainInteractorProvider = updatePlanSettingsMainInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }

  @Override
  public final MainWorkoutSettingsViewModel get() {
    // Each call builds a new ViewModel. Providers are queried left to right, and an exception from
    // any of them propagates before construction.
    return newInstance(getPlanSettingsInteractorProvider.get(), updatePlanSettingsMainInteractorProvider.get(), analyticsTrackerProvider.get(), isFemaleFlowInteractorProvider.get());
  }

  public static MainWorkoutSettingsViewModel_Factory create(Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    // Static entry point, equivalent to the constructor; nothing is requested from the providers
    // until get().
    return new MainWorkoutSettingsViewModel_Factory(getPlanSettingsInteractorProvider, updatePlanSettingsMainInteractorProvider, analyticsTrackerProvider, isFemaleFlowInteractorProvider);
  }

  public static MainWorkoutSettingsViewModel newInstance(GetPlanSettingsInteractor getPlanSettingsInteractor, UpdatePlanSettingsMainInteractor updatePlanSettingsMainInteractor, AnalyticsTracker analyticsTracker, IsFemaleFlowInteractor isFemaleFlowInteractor) {
    // Argument order must match the ViewModel constructor: GetPlanSettingsInteractor,
    // UpdatePlanSettingsMainInteractor, AnalyticsTracker, then IsFemaleFlowInteractor.
    return new MainWorkoutSettingsViewModel(getPlanSettingsInteractor, updatePlanSettingsMainInteractor, analyticsTracker, isFemaleFlowInteractor);
  }
}
