/*
 * Produces a DeleteMealPlannerDataInteractor from a MealPlannerFactory by delegating to
 * MealPlannerModule.provideDeleteMealPlannerDataInteractor. With no scope recorded and nothing
 * cached, each get resolves the MealPlannerFactory and builds anew through the module.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory implements Factory<DeleteMealPlannerDataInteractor> {
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeleteMealPlannerDataInteractor get() {
    // The MealPlannerFactory is fetched here rather than at construction, so its provider's
    // scoping decides whether calls share it.
    return provideDeleteMealPlannerDataInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory(factoryProvider);
  }

  public static DeleteMealPlannerDataInteractor provideDeleteMealPlannerDataInteractor(MealPlannerFactory factory) {
    // A null interactor from the module throws NullPointerException before reaching the caller.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideDeleteMealPlannerDataInteractor(factory));
  }
}
