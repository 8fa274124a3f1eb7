/*
 * Lets Dagger construct GetOrInitFemaleWorkoutNameInteractor by calling its constructor with a
 * WorkoutsRepository taken from a provider. Each get call resolves the repository and creates a
 * new interactor, and the factory itself holds no instance.
 */
package com.elnotor.domain.interactors.workout;

import com.elnotor.domain.repository.WorkoutsRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrInitFemaleWorkoutNameInteractor_Factory implements Factory<GetOrInitFemaleWorkoutNameInteractor> {
  private final Provider<WorkoutsRepository> repositoryProvider;

  public GetOrInitFemaleWorkoutNameInteractor_Factory(Provider<WorkoutsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrInitFemaleWorkoutNameInteractor get() {
    // The repository provider is asked on each call, before construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrInitFemaleWorkoutNameInteractor_Factory create(Provider<WorkoutsRepository> repositoryProvider) {
    return new GetOrInitFemaleWorkoutNameInteractor_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly with a repository the caller already has.
   */
  public static GetOrInitFemaleWorkoutNameInteractor newInstance(WorkoutsRepository repository) {
    return new GetOrInitFemaleWorkoutNameInteractor(repository);
  }
}
