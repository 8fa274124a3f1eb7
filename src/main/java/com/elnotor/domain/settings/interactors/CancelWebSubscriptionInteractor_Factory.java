/*
 * Creates CancelWebSubscriptionInteractor instances around a UserRepository obtained from the
 * single provider that create stores and get resolves.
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
public final class CancelWebSubscriptionInteractor_Factory implements Factory<CancelWebSubscriptionInteractor> {
  /**
   * Holds the provider, not the repository, so the repository is looked up only when an interactor
   * is requested.
   */
  private final Provider<UserRepository> repositoryProvider;

  public CancelWebSubscriptionInteractor_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelWebSubscriptionInteractor get() {
    // Every call yields a new interactor built through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CancelWebSubscriptionInteractor_Factory create(Provider<UserRepository> repositoryProvider) {
    return new CancelWebSubscriptionInteractor_Factory(repositoryProvider);
  }

  /**
   * Direct construction path taking an existing repository.
   */
  public static CancelWebSubscriptionInteractor newInstance(UserRepository repository) {
    return new CancelWebSubscriptionInteractor(repository);
  }
}
