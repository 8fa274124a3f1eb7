/*
 * Supplies SyncUserPlannedMealsByDateInteractor instances. get() turns the MealPlannerFactory
 * provider into a value and hands it to the static provide method, which delegates to the meal
 * planner module object and refuses null.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the SyncUserPlannedMealsByDateInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory implements Factory<SyncUserPlannedMealsByDateInteractor> {
  /**
   * The binding is unscoped, so this provider is consulted on every get(). The interactors built
   * here all receive the factory from the Singleton-scoped MealPlannerFactory binding.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyncUserPlannedMealsByDateInteractor get() {
    return provideSyncUserPlannedMealsByDateInteractor(factoryProvider.get());
  }

  /**
   * Creates the wrapper without touching the provider, so wiring the graph does not build the
   * repository chain.
   */
  public static MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory(factoryProvider);
  }

  public static SyncUserPlannedMealsByDateInteractor provideSyncUserPlannedMealsByDateInteractor(MealPlannerFactory factory) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSyncUserPlannedMealsByDateInteractor(factory));
  }
}
