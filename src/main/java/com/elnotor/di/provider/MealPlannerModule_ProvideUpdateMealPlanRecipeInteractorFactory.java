/*
 * Supplies UpdateMealPlanRecipeInteractor instances from the meal planner module. get() resolves
 * the MealPlannerFactory, the static provide method passes it on, and a null result is rejected
 * before returning.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the UpdateMealPlanRecipeInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory implements Factory<UpdateMealPlanRecipeInteractor> {
  /**
   * No scope is recorded, so every get() builds through the module again while drawing the factory
   * from its Singleton-scoped binding.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UpdateMealPlanRecipeInteractor get() {
    // Resolving the factory here forces the repository and database chain to exist before the
    // interactor is built.
    return provideUpdateMealPlanRecipeInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory(factoryProvider);
  }

  public static UpdateMealPlanRecipeInteractor provideUpdateMealPlanRecipeInteractor(MealPlannerFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideUpdateMealPlanRecipeInteractor(factory));
  }
}
