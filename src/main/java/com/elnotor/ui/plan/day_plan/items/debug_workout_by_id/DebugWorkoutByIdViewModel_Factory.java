/*
 * Builds DebugWorkoutByIdViewModel instances for dependency injection. The factory holds a
 * provider for the workout-by-id interactor, and each get() takes a value from that provider and
 * passes it to newInstance, which calls the view model constructor.
 */
package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.workout.GetShowWorkoutByIdItemInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugWorkoutByIdViewModel_Factory implements Factory<DebugWorkoutByIdViewModel> {
  private final Provider<GetShowWorkoutByIdItemInteractor> getShowWorkoutByIdItemInteractorProvider;

  public DebugWorkoutByIdViewModel_Factory(Provider<GetShowWorkoutByIdItemInteractor> getShowWorkoutByIdItemInteractorProvider) {
    this.getShowWorkoutByIdItemInteractorProvider = getShowWorkoutByIdItemInteractorProvider;
  }

  @Override
  public final DebugWorkoutByIdViewModel get() {
    // The provider is asked again on every call, so whether the view model gets a shared or a new
    // interactor depends on how that provider is bound.
    return newInstance(getShowWorkoutByIdItemInteractorProvider.get());
  }

  public static DebugWorkoutByIdViewModel_Factory create(Provider<GetShowWorkoutByIdItemInteractor> getShowWorkoutByIdItemInteractorProvider) {
    return new DebugWorkoutByIdViewModel_Factory(getShowWorkoutByIdItemInteractorProvider);
  }

  public static DebugWorkoutByIdViewModel newInstance(GetShowWorkoutByIdItemInteractor getShowWorkoutByIdItemInteractor) {
    return new DebugWorkoutByIdViewModel(getShowWorkoutByIdItemInteractor);
  }
}
