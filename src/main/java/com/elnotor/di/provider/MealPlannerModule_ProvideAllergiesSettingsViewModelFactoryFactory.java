package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;

/**
 * Dagger factory for the AllergiesSettingsViewModel.Factory binding declared in the meal planner
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory implements Factory<AllergiesSettingsViewModel.Factory> {
  @Override
  public AllergiesSettingsViewModel.Factory get() {
    throw null;
  }
}
