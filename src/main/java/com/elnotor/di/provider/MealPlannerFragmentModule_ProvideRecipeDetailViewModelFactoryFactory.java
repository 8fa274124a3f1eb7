/*
 * Declares a Dagger Factory for RecipeDetailViewModel.Factory with no fields and no dependencies;
 * both its scope and qualifier metadata annotations are empty.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory implements Factory<RecipeDetailViewModel.Factory> {
  @Override
  public RecipeDetailViewModel.Factory get() {
    throw null;
  }
}
