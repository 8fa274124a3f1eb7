/*
 * Creates a DeleteSavedRecipeInteractor from a MealPlannerFactory through
 * MealPlannerModule.provideDeleteSavedRecipeInteractor. The factory stores only the provider. Each
 * get resolves it, runs the module method and returns the result after a null check, with no scope
 * recorded.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory implements Factory<DeleteSavedRecipeInteractor> {
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeleteSavedRecipeInteractor get() {
    // Every call reaches the module again, so two get calls may return two different interactors.
    return provideDeleteSavedRecipeInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory(factoryProvider);
  }

  public static DeleteSavedRecipeInteractor provideDeleteSavedRecipeInteractor(MealPlannerFactory factory) {
    // Null from the module leads to NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideDeleteSavedRecipeInteractor(factory));
  }
}
