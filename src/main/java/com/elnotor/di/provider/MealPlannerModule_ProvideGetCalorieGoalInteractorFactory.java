package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;

/**
 * Dagger factory for the GetCalorieGoalInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideGetCalorieGoalInteractorFactory implements Factory<GetCalorieGoalInteractor> {
  @Override
  public GetCalorieGoalInteractor get() {
    throw null;
  }
}
