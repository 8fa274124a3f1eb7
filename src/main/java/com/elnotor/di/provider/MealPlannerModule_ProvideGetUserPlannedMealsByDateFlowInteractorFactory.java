/*
 * Supplies GetUserPlannedMealsByDateFlowInteractor instances to whatever injection site asks for
 * one. get() pulls a MealPlannerFactory from its provider and hands it to the static provide
 * method. That method calls the meal planner module object and rejects a null result.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the GetUserPlannedMealsByDateFlowInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory implements Factory<GetUserPlannedMealsByDateFlowInteractor> {
  /**
   * The provider is asked again on every get() call, and this class keeps no interactor between
   * calls, since the binding carries no scope.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetUserPlannedMealsByDateFlowInteractor get() {
    return provideGetUserPlannedMealsByDateFlowInteractor(factoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideGetUserPlannedMealsByDateFlowInteractorFactory(factoryProvider);
  }

  public static GetUserPlannedMealsByDateFlowInteractor provideGetUserPlannedMealsByDateFlowInteractor(MealPlannerFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing interactor fails here and not later at the injection site.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetUserPlannedMealsByDateFlowInteractor(factory));
  }
}
