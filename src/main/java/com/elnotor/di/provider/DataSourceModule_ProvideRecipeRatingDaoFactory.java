package com.elnotor.di.provider;

import com.elnotor.data.db.dao.RecipeRatingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger binding for RecipeRatingDao, as recorded in its empty metadata
 * annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideRecipeRatingDaoFactory implements Factory<RecipeRatingDao> {
  @Override
  public RecipeRatingDao get() {
    throw null;
  }
}
