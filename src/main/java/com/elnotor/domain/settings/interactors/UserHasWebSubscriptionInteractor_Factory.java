/*
 * Produces UserHasWebSubscriptionInteractor instances from a UserRepository, following the same
 * single-provider pattern as the cancel-subscription factory in this package.
 */
package com.elnotor.domain.settings.interactors;

import com.elnotor.domain.repository.UserRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHasWebSubscriptionInteractor_Factory implements Factory<UserHasWebSubscriptionInteractor> {
  /**
   * Same UserRepository type that CancelWebSubscriptionInteractor_Factory receives; whether they
   * share one instance is up to that binding.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserHasWebSubscriptionInteractor_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserHasWebSubscriptionInteractor get() {
    // Builds a new interactor on each call with a freshly resolved repository.
    return newInstance(repositoryProvider.get());
  }

  public static UserHasWebSubscriptionInteractor_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserHasWebSubscriptionInteractor_Factory(repositoryProvider);
  }

  public static UserHasWebSubscriptionInteractor newInstance(UserRepository repository) {
    return new UserHasWebSubscriptionInteractor(repository);
  }
}
