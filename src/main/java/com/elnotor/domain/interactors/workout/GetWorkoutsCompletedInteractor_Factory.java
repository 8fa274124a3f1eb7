/*
 * Creates GetWorkoutsCompletedInteractor objects for Dagger, each built around a
 * WorkoutsRepository obtained from an injected Provider. create wraps a provider in this factory.
 * get resolves the provider and forwards the repository to newInstance, which calls the
 * interactor's constructor. newInstance can also be called directly with a repository that is
 * already in hand.
 */
package com.elnotor.domain.interactors.workout;

import com.elnotor.domain.repository.WorkoutsRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWorkoutsCompletedInteractor_Factory implements Factory<GetWorkoutsCompletedInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public GetWorkoutsCompletedInteractor_Factory(Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public GetWorkoutsCompletedInteractor get() {
    // The repository is fetched on every call, and each call yields a new interactor.
    return newInstance(workoutsRepositoryProvider.get());
  }

  public static GetWorkoutsCompletedInteractor_Factory create(Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new GetWorkoutsCompletedInteractor_Factory(workoutsRepositoryProvider);
  }

  /**
   * This method does no provider lookup and no null check; it simply passes the given repository
   * to the constructor.
   */
  public static GetWorkoutsCompletedInteractor newInstance(WorkoutsRepository workoutsRepository) {
    return new GetWorkoutsCompletedInteractor(workoutsRepository);
  }
}
