/*
 * Fills the fragment's allergiesSettingsViewModelFactory field from a provider. The static create
 * wraps the provider, and injectMembers resolves it on each call. The static
 * injectAllergiesSettingsViewModelFactory performs the actual assignment, and callers holding a
 * factory can call it directly.
 */
package com.elnotor.ui.settings.meal_plan.allergies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;

/**
 * Dagger members injector declared for MealPlanAllergiesSettingsFragment: sets the one field it
 * injects.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MealPlanAllergiesSettingsFragment_MembersInjector implements MembersInjector<MealPlanAllergiesSettingsFragment> {
  // Queried afresh in every injectMembers call; never cached here.
  private final Provider<AllergiesSettingsViewModel.Factory> allergiesSettingsViewModelFactoryProvider;

  // Private, so instances come only from create.
  private MealPlanAllergiesSettingsFragment_MembersInjector(Provider<AllergiesSettingsViewModel.Factory> allergiesSettingsViewModelFactoryProvider) {
    this.allergiesSettingsViewModelFactoryProvider = allergiesSettingsViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MealPlanAllergiesSettingsFragment instance) {
    // Example: injecting two fragments calls get on the provider twice, once per fragment.
    injectAllergiesSettingsViewModelFactory(instance, allergiesSettingsViewModelFactoryProvider.get());
  }

  public static MembersInjector<MealPlanAllergiesSettingsFragment> create(Provider<AllergiesSettingsViewModel.Factory> allergiesSettingsViewModelFactoryProvider) {
    return new MealPlanAllergiesSettingsFragment_MembersInjector(allergiesSettingsViewModelFactoryProvider);
  }

  // Direct field write, so that field must be reachable from this package. It overwrites whatever
  // value the fragment already held.
  @InjectedFieldSignature("com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment.allergiesSettingsViewModelFactory")
  public static void injectAllergiesSettingsViewModelFactory(MealPlanAllergiesSettingsFragment instance, AllergiesSettingsViewModel.Factory allergiesSettingsViewModelFactory) {
    instance.allergiesSettingsViewModelFactory = allergiesSettingsViewModelFactory;
  }
}
