/*
 * Builds MealPlanViewModel instances, resolving an AnalyticsTracker and a MealPlannerFactory from
 * their providers each time get() is called.
 */
package com.elnotor.ui.meal_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  /**
   * Providers are held rather than values, so every get() resolves the dependencies again instead
   * of reusing those from construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  public MealPlanViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public final MealPlanViewModel get() {
    // Arguments go in constructor order, tracker first and planner factory second.
    return newInstance(analyticsTrackerProvider.get(), mealPlannerFactoryProvider.get());
  }

  /**
   * Static entry that does the same as the public constructor.
   */
  public static MealPlanViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlanViewModel_Factory(analyticsTrackerProvider, mealPlannerFactoryProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers entirely.
   */
  public static MealPlanViewModel newInstance(AnalyticsTracker analyticsTracker, MealPlannerFactory mealPlannerFactory) {
    return new MealPlanViewModel(analyticsTracker, mealPlannerFactory);
  }
}
