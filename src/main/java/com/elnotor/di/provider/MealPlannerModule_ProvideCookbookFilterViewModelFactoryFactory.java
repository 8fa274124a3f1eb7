package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookFilterViewModel;

/**
 * Dagger factory for the CookbookFilterViewModel.Factory binding declared in the meal planner
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideCookbookFilterViewModelFactoryFactory implements Factory<CookbookFilterViewModel.Factory> {
  @Override
  public CookbookFilterViewModel.Factory get() {
    throw null;
  }
}
