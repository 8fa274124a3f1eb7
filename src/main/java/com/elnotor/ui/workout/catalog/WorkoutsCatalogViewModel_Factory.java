/*
 * Builds WorkoutsCatalogViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the WorkoutsRepository. get asks each provider for a value on every
 * call and passes both to newInstance, which calls the constructor, so every get yields a new view
 * model. create is the static entry that wraps the two providers, and newInstance also lets a
 * caller that already holds both values build one.
 */
package com.elnotor.ui.workout.catalog;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.repository.WorkoutsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutsCatalogViewModel_Factory implements Factory<WorkoutsCatalogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public WorkoutsCatalogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public WorkoutsCatalogViewModel get() {
    // The arguments follow the constructor's order: the saved-state handle first, then the
    // repository.
    return newInstance(savedStateHandleProvider.get(), workoutsRepositoryProvider.get());
  }

  public static WorkoutsCatalogViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new WorkoutsCatalogViewModel_Factory(savedStateHandleProvider, workoutsRepositoryProvider);
  }

  public static WorkoutsCatalogViewModel newInstance(SavedStateHandle savedStateHandle, WorkoutsRepository workoutsRepository) {
    return new WorkoutsCatalogViewModel(savedStateHandle, workoutsRepository);
  }
}
