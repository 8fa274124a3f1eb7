/*
 * Returns the CookbookViewModel.Factory made by MealPlannerModule; with no dependencies, one
 * stateless factory instance is shared through InstanceHolder.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideCookbookViewModelFactoryFactory implements Factory<CookbookViewModel.Factory> {
  @Override
  public CookbookViewModel.Factory get() {
    // Each get calls through to the module again; only this factory is shared, not the
    // CookbookViewModel.Factory it returns.
    return provideCookbookViewModelFactory();
  }

  public static MealPlannerModule_ProvideCookbookViewModelFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookbookViewModel.Factory provideCookbookViewModelFactory() {
    // NullPointerException replaces a null module result.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideCookbookViewModelFactory());
  }

  private static final class InstanceHolder {
    private static final MealPlannerModule_ProvideCookbookViewModelFactoryFactory INSTANCE = new MealPlannerModule_ProvideCookbookViewModelFactoryFactory();
  }
}
