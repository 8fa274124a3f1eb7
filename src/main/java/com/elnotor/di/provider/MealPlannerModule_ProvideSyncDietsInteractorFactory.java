/*
 * Supplies SyncDietsInteractor instances from the meal planner module. Each get() draws the
 * MealPlannerFactory from its provider, calls the module object's method with it and null-checks
 * the result.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the SyncDietsInteractor binding declared in the meal planner module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideSyncDietsInteractorFactory implements Factory<SyncDietsInteractor> {
  /**
   * Nothing is cached in this class. With an empty ScopeMetadata, each request for the interactor
   * runs the module method again.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideSyncDietsInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyncDietsInteractor get() {
    return provideSyncDietsInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideSyncDietsInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideSyncDietsInteractorFactory(factoryProvider);
  }

  public static SyncDietsInteractor provideSyncDietsInteractor(MealPlannerFactory factory) {
    // The Kotlin object's method is reached through INSTANCE, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSyncDietsInteractor(factory));
  }
}
