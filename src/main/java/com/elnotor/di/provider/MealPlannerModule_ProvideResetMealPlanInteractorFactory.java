/*
 * Supplies ResetMealPlanInteractor instances built by the meal planner module from a
 * MealPlannerFactory. get() resolves the factory, passes it to the static provide method and
 * returns the module's result once it passes a null check.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the ResetMealPlanInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideResetMealPlanInteractorFactory implements Factory<ResetMealPlanInteractor> {
  /**
   * The binding is unscoped (empty ScopeMetadata), so every get() reaches the module again. The
   * MealPlannerFactory passed in comes from a Singleton-scoped binding.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideResetMealPlanInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResetMealPlanInteractor get() {
    return provideResetMealPlanInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideResetMealPlanInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideResetMealPlanInteractorFactory(factoryProvider);
  }

  public static ResetMealPlanInteractor provideResetMealPlanInteractor(MealPlannerFactory factory) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideResetMealPlanInteractor(factory));
  }
}
