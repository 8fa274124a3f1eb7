/*
 * Supplies a GetAllergensInteractor by passing a MealPlannerFactory to
 * MealPlannerModule.provideGetAllergensInteractor. No scope is recorded, so nothing is reused
 * between get calls beyond what the MealPlannerFactory provider itself reuses.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideGetAllergensInteractorFactory implements Factory<GetAllergensInteractor> {
  /**
   * Resolved lazily in get; the constructor only stores it.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideGetAllergensInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetAllergensInteractor get() {
    // get and the static provide method share one path; get just adds resolving the provider
    // first.
    return provideGetAllergensInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetAllergensInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideGetAllergensInteractorFactory(factoryProvider);
  }

  public static GetAllergensInteractor provideGetAllergensInteractor(MealPlannerFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetAllergensInteractor(factory));
  }
}
