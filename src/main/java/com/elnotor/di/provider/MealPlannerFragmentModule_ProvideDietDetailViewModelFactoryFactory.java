/*
 * Declares a Dagger Factory for DietDetailViewModel.Factory that takes no dependencies and holds
 * no state; its scope and qualifier metadata are both empty.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory implements Factory<DietDetailViewModel.Factory> {
  @Override
  public DietDetailViewModel.Factory get() {
    throw null;
  }
}
