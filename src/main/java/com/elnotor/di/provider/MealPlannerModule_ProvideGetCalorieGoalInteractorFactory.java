/*
 * Produces a GetCalorieGoalInteractor from a MealPlannerFactory through
 * MealPlannerModule.provideGetCalorieGoalInteractor. It is unscoped in its metadata and does no
 * caching, so it resolves the MealPlannerFactory and calls the module on each get.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideGetCalorieGoalInteractorFactory implements Factory<GetCalorieGoalInteractor> {
  /**
   * Set by the constructor, which create merely wraps, and read again on every get.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideGetCalorieGoalInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetCalorieGoalInteractor get() {
    return provideGetCalorieGoalInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetCalorieGoalInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideGetCalorieGoalInteractorFactory(factoryProvider);
  }

  public static GetCalorieGoalInteractor provideGetCalorieGoalInteractor(MealPlannerFactory factory) {
    // A null result from the module is rejected with NullPointerException, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetCalorieGoalInteractor(factory));
  }
}
