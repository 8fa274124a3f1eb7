package com.elnotor.di.provider;

import com.elnotor.data.meal_plan.network.MealPlanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for MealPlanApiService, kept apart from ApiService and recorded with no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideMealPlanApiServiceFactory implements Factory<MealPlanApiService> {
  @Override
  public MealPlanApiService get() {
    throw null;
  }
}
