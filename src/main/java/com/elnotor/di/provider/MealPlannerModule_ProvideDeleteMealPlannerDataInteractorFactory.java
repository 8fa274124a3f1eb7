package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor;

/**
 * Dagger factory for the DeleteMealPlannerDataInteractor binding declared in the meal planner
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory implements Factory<DeleteMealPlannerDataInteractor> {
  @Override
  public DeleteMealPlannerDataInteractor get() {
    throw null;
  }
}
