package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;

/**
 * Dagger factory for the GetAllergensInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideGetAllergensInteractorFactory implements Factory<GetAllergensInteractor> {
  @Override
  public GetAllergensInteractor get() {
    throw null;
  }
}
