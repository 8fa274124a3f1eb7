package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeByIdInteractor;

/**
 * Dagger factory for the DeleteSavedRecipeByIdInteractor binding declared in the meal planner
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteSavedRecipeByIdInteractorFactory implements Factory<DeleteSavedRecipeByIdInteractor> {
  @Override
  public DeleteSavedRecipeByIdInteractor get() {
    throw null;
  }
}
