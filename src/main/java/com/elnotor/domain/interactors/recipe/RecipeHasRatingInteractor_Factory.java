/*
 * Builds RecipeHasRatingInteractor for Dagger from a single RecipeRepository, which is fetched
 * from its provider when get runs and passed to the constructor through newInstance. No scope is
 * recorded and the factory keeps nothing, so each get yields a new interactor.
 */
package com.elnotor.domain.interactors.recipe;

import com.elnotor.domain.repository.RecipeRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeHasRatingInteractor_Factory implements Factory<RecipeHasRatingInteractor> {
  private final Provider<RecipeRepository> repositoryProvider;

  public RecipeHasRatingInteractor_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeHasRatingInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecipeHasRatingInteractor_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new RecipeHasRatingInteractor_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static RecipeHasRatingInteractor newInstance(RecipeRepository repository) {
    return new RecipeHasRatingInteractor(repository);
  }
}
