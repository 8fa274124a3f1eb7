/*
 * Dagger factory for WorkoutDaysViewModel that keeps providers for AnalyticsTracker,
 * GetPlanSettingsInteractor, DeleteWorkoutRecommendationsInteractor and
 * UpdatePlanSettingsMainInteractor. The constructor and the static create() both just store the
 * providers. get() then resolves each provider in parameter order and forwards the values to
 * newInstance, which invokes the view model constructor.
 */
package com.elnotor.ui.settings.workout_days;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor;
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Dagger factory type for WorkoutDaysViewModel; get() takes no arguments and reads its provider
 * fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutDaysViewModel_Factory implements Factory<WorkoutDaysViewModel> {
  /**
   * The field order mirrors the view model constructor, and both get() and newInstance rely on
   * that order.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;
  private final Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider;
  private final Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider;

  public WorkoutDaysViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
    this.deleteWorkoutRecommendationsInteractorProvider = deleteWorkoutRecommendationsInteractorProvider;
    this.updatePlanSettingsMainInteractorProvider = updatePlanSettingsMainInteractorProvider;
  }

  @Override
  public final WorkoutDaysViewModel get() {
    // Always fails with a NullPointerException.
    return newInstance(analyticsProvider.get(), getPlanSettingsInteractorProvider.get(), deleteWorkoutRecommendationsInteractorProvider.get(), updatePlanSettingsMainInteractorProvider.get());
  }

  /**
   * Same result as calling the constructor; the providers are stored, not invoked.
   */
  public static WorkoutDaysViewModel_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider) {
    return new WorkoutDaysViewModel_Factory(analyticsProvider, getPlanSettingsInteractorProvider, deleteWorkoutRecommendationsInteractorProvider, updatePlanSettingsMainInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies and need no
   * providers.
   */
  public static WorkoutDaysViewModel newInstance(AnalyticsTracker analytics, GetPlanSettingsInteractor getPlanSettingsInteractor, DeleteWorkoutRecommendationsInteractor deleteWorkoutRecommendationsInteractor, UpdatePlanSettingsMainInteractor updatePlanSettingsMainInteractor) {
    return new WorkoutDaysViewModel(analytics, getPlanSettingsInteractor, deleteWorkoutRecommendationsInteractor, updatePlanSettingsMainInteractor);
  }
}
