/*
 * Dagger factory that builds RecipeRepositoryImpl from a RecipeRatingDao and a MealPlanApiService.
 * get() fetches both from their Providers and hands them to newInstance in constructor order.
 */
package com.elnotor.data.meal_plan.repository;

import com.elnotor.data.db.dao.RecipeRatingDao;
import com.elnotor.data.meal_plan.network.MealPlanApiService;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. Keeping a single repository is left to
 * the component that uses this factory, because get() itself constructs a new instance on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
  /**
   * Both dependencies are held as Providers and resolved only when get() runs.
   */
  private final Provider<RecipeRatingDao> recipeRatingDaoProvider;
  private final Provider<MealPlanApiService> apiServiceProvider;

  public RecipeRepositoryImpl_Factory(Provider<RecipeRatingDao> recipeRatingDaoProvider, Provider<MealPlanApiService> apiServiceProvider) {
    this.recipeRatingDaoProvider = recipeRatingDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecipeRepositoryImpl get() {
    return newInstance(recipeRatingDaoProvider.get(), apiServiceProvider.get());
  }

  public static RecipeRepositoryImpl_Factory create(Provider<RecipeRatingDao> recipeRatingDaoProvider, Provider<MealPlanApiService> apiServiceProvider) {
    return new RecipeRepositoryImpl_Factory(recipeRatingDaoProvider, apiServiceProvider);
  }

  /**
   * Builds the repository from ready instances. The DAO comes first and the API service second,
   * matching the RecipeRepositoryImpl constructor.
   */
  public static RecipeRepositoryImpl newInstance(RecipeRatingDao recipeRatingDao, MealPlanApiService apiService) {
    return new RecipeRepositoryImpl(recipeRatingDao, apiService);
  }
}
