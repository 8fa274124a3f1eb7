package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor;

/**
 * Dagger factory for the CookbookFilterPropertyInteractor binding declared in the meal planner
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory implements Factory<CookbookFilterPropertyInteractor> {
  @Override
  public CookbookFilterPropertyInteractor get() {
    throw null;
  }
}
