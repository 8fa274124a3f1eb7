/*
 * Turns a MealPlannerFactory into an AllergiesSettingsViewModel.Factory by calling
 * MealPlannerModule.provideAllergiesSettingsViewModelFactory. Nothing is scoped or cached here, so
 * each get resolves the MealPlannerFactory and asks the module again.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory implements Factory<AllergiesSettingsViewModel.Factory> {
  /**
   * Resolved when get runs; several meal-planner factories in this package take a
   * MealPlannerFactory provider the same way.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AllergiesSettingsViewModel.Factory get() {
    return provideAllergiesSettingsViewModelFactory(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory(factoryProvider);
  }

  public static AllergiesSettingsViewModel.Factory provideAllergiesSettingsViewModelFactory(MealPlannerFactory factory) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null, so
    // callers receive a usable factory or an exception.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideAllergiesSettingsViewModelFactory(factory));
  }
}
