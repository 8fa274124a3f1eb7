/*
 * Builds WorkoutDataHolder objects for Dagger from a WorkoutsRepository supplied through a
 * provider. create wraps the provider, and get pulls one repository and passes it to newInstance.
 */
package com.elnotor.ui.workout.complete.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.repository.WorkoutsRepository;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class WorkoutDataHolder_Factory implements Factory<WorkoutDataHolder> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public WorkoutDataHolder_Factory(Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public final WorkoutDataHolder get() {
    return newInstance(workoutsRepositoryProvider.get());
  }

  public static WorkoutDataHolder_Factory create(Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new WorkoutDataHolder_Factory(workoutsRepositoryProvider);
  }

  public static WorkoutDataHolder newInstance(WorkoutsRepository workoutsRepository) {
    return new WorkoutDataHolder(workoutsRepository);
  }
}
