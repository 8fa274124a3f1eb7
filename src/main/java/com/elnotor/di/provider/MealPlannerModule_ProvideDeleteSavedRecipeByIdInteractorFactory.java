/*
 * Builds a DeleteSavedRecipeByIdInteractor for Dagger: get obtains a MealPlannerFactory from its
 * provider, passes it to MealPlannerModule.provideDeleteSavedRecipeByIdInteractor, then
 * null-checks the result. No scope metadata is recorded and no instance is retained.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeByIdInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteSavedRecipeByIdInteractorFactory implements Factory<DeleteSavedRecipeByIdInteractor> {
  /**
   * Kept as a provider so that resolution waits until get.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideDeleteSavedRecipeByIdInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeleteSavedRecipeByIdInteractor get() {
    return provideDeleteSavedRecipeByIdInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideDeleteSavedRecipeByIdInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideDeleteSavedRecipeByIdInteractorFactory(factoryProvider);
  }

  /**
   * Static path for callers that already hold a MealPlannerFactory; it applies the same
   * NullPointerException check to a null module result.
   */
  public static DeleteSavedRecipeByIdInteractor provideDeleteSavedRecipeByIdInteractor(MealPlannerFactory factory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideDeleteSavedRecipeByIdInteractor(factory));
  }
}
