/*
 * Supplies RecipeRatingDao by handing the PersistenceDatabase from its provider to the module's
 * shared INSTANCE, which returns the DAO. The null check turns a null DAO into a
 * NullPointerException at injection time. With empty scope metadata, each get asks the module
 * again instead of reusing an earlier DAO.
 */
package com.elnotor.di.provider;

import com.elnotor.data.db.dao.RecipeRatingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.data.db.PersistenceDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideRecipeRatingDaoFactory implements Factory<RecipeRatingDao> {
  private final Provider<PersistenceDatabase> databaseProvider;

  public DataSourceModule_ProvideRecipeRatingDaoFactory(Provider<PersistenceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipeRatingDao get() {
    return provideRecipeRatingDao(databaseProvider.get());
  }

  public static DataSourceModule_ProvideRecipeRatingDaoFactory create(Provider<PersistenceDatabase> databaseProvider) {
    return new DataSourceModule_ProvideRecipeRatingDaoFactory(databaseProvider);
  }

  public static RecipeRatingDao provideRecipeRatingDao(PersistenceDatabase database) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRecipeRatingDao(database));
  }
}
