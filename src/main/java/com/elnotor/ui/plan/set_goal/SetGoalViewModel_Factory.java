/*
 * Creates SetGoalViewModel instances for Dagger. The four providers are saved at construction, and
 * each get() resolves them all and passes the results to newInstance in constructor order.
 */
package com.elnotor.ui.plan.set_goal;

import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor;
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor;
import com.elnotor.domain.interactors.workout.UpdatePlanSettingsMainInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for SetGoalViewModel; it builds one from the providers of its constructor parameters.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetGoalViewModel_Factory
  implements Factory<SetGoalViewModel>
{
  /**
   * Each provider is resolved on every get(), so sharing depends on the scope of the dependency's
   * own binding.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider;
  private final Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider;
  private final Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public SetGoalViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getPlanSettingsInteractorProvider = getPlanSettingsInteractorProvider;
    this.deleteWorkoutRecommendationsInteractorProvider = deleteWorkoutRecommendationsInteractorProvider;
    this.updatePlanSettingsMainInteractorProvider = updatePlanSettingsMainInteractorProvider;
  }

  @Override
  public final SetGoalViewModel get()
  {
    // A new ViewModel is built on each call. Providers are queried left to right, and any
    // exception stops construction.
    return newInstance(analyticsTrackerProvider.get(), getPlanSettingsInteractorProvider.get(), deleteWorkoutRecommendationsInteractorProvider.get(), updatePlanSettingsMainInteractorProvider.get());
  }

  public static SetGoalViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetPlanSettingsInteractor> getPlanSettingsInteractorProvider, Provider<DeleteWorkoutRecommendationsInteractor> deleteWorkoutRecommendationsInteractorProvider, Provider<UpdatePlanSettingsMainInteractor> updatePlanSettingsMainInteractorProvider) {
    // Static equivalent of the constructor for wiring the factory.
    return new SetGoalViewModel_Factory(analyticsTrackerProvider, getPlanSettingsInteractorProvider, deleteWorkoutRecommendationsInteractorProvider, updatePlanSettingsMainInteractorProvider);
  }

  public static SetGoalViewModel newInstance(AnalyticsTracker analyticsTracker, GetPlanSettingsInteractor getPlanSettingsInteractor, DeleteWorkoutRecommendationsInteractor deleteWorkoutRecommendationsInteractor, UpdatePlanSettingsMainInteractor updatePlanSettingsMainInteractor) {
    // Order must match the SetGoalViewModel constructor. Here AnalyticsTracker comes first, unlike
    // in the plan-settings factories in this document.
    return new SetGoalViewModel(analyticsTracker, getPlanSettingsInteractor, deleteWorkoutRecommendationsInteractor, updatePlanSettingsMainInteractor);
  }
}
