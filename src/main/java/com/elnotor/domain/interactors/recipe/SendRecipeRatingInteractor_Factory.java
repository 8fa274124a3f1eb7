/*
 * Builds SendRecipeRatingInteractor for Dagger from one RecipeRepository, resolved from its
 * provider on each get and handed to the constructor via newInstance. The empty scope metadata and
 * lack of caching mean every get call produces a separate interactor.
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
public final class SendRecipeRatingInteractor_Factory implements Factory<SendRecipeRatingInteractor> {
  private final Provider<RecipeRepository> repositoryProvider;

  public SendRecipeRatingInteractor_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendRecipeRatingInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendRecipeRatingInteractor_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new SendRecipeRatingInteractor_Factory(repositoryProvider);
  }

  /**
   * Used by get and usable directly when a repository is already at hand.
   */
  public static SendRecipeRatingInteractor newInstance(RecipeRepository repository) {
    return new SendRecipeRatingInteractor(repository);
  }
}
