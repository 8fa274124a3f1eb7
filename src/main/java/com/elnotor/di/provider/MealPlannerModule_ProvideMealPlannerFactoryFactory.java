/*
 * Provides the MealPlannerFactory from the repository as its only input. Each of the meal planner
 * interactor factories in this package takes that MealPlannerFactory. The binding is recorded as
 * Singleton-scoped, which lets the component hand one instance to all of them.
 */
package com.elnotor.di.provider;

import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the MealPlannerFactory binding declared in the meal planner module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideMealPlannerFactoryFactory implements Factory<MealPlannerFactory> {
  /**
   * Held unresolved until get(), so building this factory does not yet create the repository or
   * the database beneath it.
   */
  private final Provider<MealPlannerRepository> repositoryProvider;

  public MealPlannerModule_ProvideMealPlannerFactoryFactory(Provider<MealPlannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MealPlannerFactory get() {
    // Asking the repository provider first means the repository, and through it the database,
    // exists before the module method runs.
    return provideMealPlannerFactory(repositoryProvider.get());
  }

  public static MealPlannerModule_ProvideMealPlannerFactoryFactory create(Provider<MealPlannerRepository> repositoryProvider) {
    return new MealPlannerModule_ProvideMealPlannerFactoryFactory(repositoryProvider);
  }

  public static MealPlannerFactory provideMealPlannerFactory(MealPlannerRepository repository) {
    // A null factory from the module throws NullPointerException here, before any interactor could
    // receive it.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideMealPlannerFactory(repository));
  }
}
