/*
 * Provides a CookbookFilterViewModel.Factory from MealPlannerModule without inputs, so the factory
 * class has no fields and create always returns the same InstanceHolder object.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookFilterViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideCookbookFilterViewModelFactoryFactory implements Factory<CookbookFilterViewModel.Factory> {
  @Override
  public CookbookFilterViewModel.Factory get() {
    return provideCookbookFilterViewModelFactory();
  }

  public static MealPlannerModule_ProvideCookbookFilterViewModelFactoryFactory create() {
    // The holder loads on first use, building the shared instance lazily and exactly once under
    // class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static CookbookFilterViewModel.Factory provideCookbookFilterViewModelFactory() {
    // A null from the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideCookbookFilterViewModelFactory());
  }

  private static final class InstanceHolder {
    private static final MealPlannerModule_ProvideCookbookFilterViewModelFactoryFactory INSTANCE = new MealPlannerModule_ProvideCookbookFilterViewModelFactoryFactory();
  }
}
