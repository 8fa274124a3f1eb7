/*
 * Supplies a CookbookFilterPropertyInteractor by passing a MealPlannerFactory to
 * MealPlannerModule.provideCookbookFilterPropertyInteractor. No scope metadata is recorded and get
 * keeps no result, so the module is consulted on every get.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory implements Factory<CookbookFilterPropertyInteractor> {
  /**
   * Looked up only inside get, so constructing this factory never touches the MealPlannerFactory.
   */
  private final Provider<MealPlannerFactory> factoryProvider;

  public MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory(Provider<MealPlannerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CookbookFilterPropertyInteractor get() {
    return provideCookbookFilterPropertyInteractor(factoryProvider.get());
  }

  public static MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory create(Provider<MealPlannerFactory> factoryProvider) {
    return new MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory(factoryProvider);
  }

  /**
   * The static form lets a caller that already holds a MealPlannerFactory skip the provider; a
   * null from the module becomes NullPointerException.
   */
  public static CookbookFilterPropertyInteractor provideCookbookFilterPropertyInteractor(MealPlannerFactory factory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideCookbookFilterPropertyInteractor(factory));
  }
}
