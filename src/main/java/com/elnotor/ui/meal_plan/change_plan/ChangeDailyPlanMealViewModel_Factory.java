/*
 * Creates ChangeDailyPlanMealViewModel from three providers: an AnalyticsTracker, an
 * UpdateMealPlanRecipeInteractor and a SyncUserPlannedMealsByDateWithCaloriesInteractor. The
 * providers are stored at construction and each is resolved again on every get(), then passed to
 * newInstance, which calls the view model's constructor. create and the public constructor give
 * the same result, and newInstance can be used on its own when the three values are already at
 * hand.
 */
package com.elnotor.ui.meal_plan.change_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.elnotor.domain.interactors.meal_plan.SyncUserPlannedMealsByDateWithCaloriesInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeDailyPlanMealViewModel_Factory implements Factory<ChangeDailyPlanMealViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider;
  /**
   * The field name leaves out "WithCalories", but the provider's type is
   * SyncUserPlannedMealsByDateWithCaloriesInteractor and that type is what decides what is
   * injected.
   */
  private final Provider<SyncUserPlannedMealsByDateWithCaloriesInteractor> syncUserPlannedMealsByDateInteractorProvider;

  public ChangeDailyPlanMealViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider, Provider<SyncUserPlannedMealsByDateWithCaloriesInteractor> syncUserPlannedMealsByDateInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateMealPlanRecipeInteractorProvider = updateMealPlanRecipeInteractorProvider;
    this.syncUserPlannedMealsByDateInteractorProvider = syncUserPlannedMealsByDateInteractorProvider;
  }

  @Override
  public final ChangeDailyPlanMealViewModel get() {
    // Values go in constructor order: tracker, update interactor, sync interactor. The three types
    // differ, so swapping two arguments would fail to compile rather than pass the wrong object.
    return newInstance(analyticsTrackerProvider.get(), updateMealPlanRecipeInteractorProvider.get(), syncUserPlannedMealsByDateInteractorProvider.get());
  }

  /**
   * Static entry that does the same as the public constructor.
   */
  public static ChangeDailyPlanMealViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UpdateMealPlanRecipeInteractor> updateMealPlanRecipeInteractorProvider, Provider<SyncUserPlannedMealsByDateWithCaloriesInteractor> syncUserPlannedMealsByDateInteractorProvider) {
    return new ChangeDailyPlanMealViewModel_Factory(analyticsTrackerProvider, updateMealPlanRecipeInteractorProvider, syncUserPlannedMealsByDateInteractorProvider);
  }

  /**
   * Builds the view model straight from resolved values, with no provider lookup.
   */
  public static ChangeDailyPlanMealViewModel newInstance(AnalyticsTracker analyticsTracker, UpdateMealPlanRecipeInteractor updateMealPlanRecipeInteractor, SyncUserPlannedMealsByDateWithCaloriesInteractor syncUserPlannedMealsByDateInteractor) {
    return new ChangeDailyPlanMealViewModel(analyticsTracker, updateMealPlanRecipeInteractor, syncUserPlannedMealsByDateInteractor);
  }
}
