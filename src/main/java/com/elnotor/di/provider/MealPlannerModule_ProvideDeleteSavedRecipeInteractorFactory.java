package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor;

/**
 * Dagger factory for the DeleteSavedRecipeInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory implements Factory<DeleteSavedRecipeInteractor> {
  @Override
  public DeleteSavedRecipeInteractor get() {
    throw null;
  }
}
