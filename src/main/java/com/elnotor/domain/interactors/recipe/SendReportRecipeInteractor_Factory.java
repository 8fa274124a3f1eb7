/*
 * Builds SendReportRecipeInteractor for Dagger from a RecipeRepository fetched from its provider
 * each time get runs, then passed to the constructor through newInstance. No scope is recorded and
 * nothing is cached, so each get returns a fresh interactor.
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
public final class SendReportRecipeInteractor_Factory implements Factory<SendReportRecipeInteractor> {
  private final Provider<RecipeRepository> repositoryProvider;

  public SendReportRecipeInteractor_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReportRecipeInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendReportRecipeInteractor_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new SendReportRecipeInteractor_Factory(repositoryProvider);
  }

  /**
   * Static path that skips providers for callers holding a repository already.
   */
  public static SendReportRecipeInteractor newInstance(RecipeRepository repository) {
    return new SendReportRecipeInteractor(repository);
  }
}
