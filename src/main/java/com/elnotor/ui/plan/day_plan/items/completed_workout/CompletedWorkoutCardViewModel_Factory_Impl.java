/*
 * Implements CompletedWorkoutCardViewModel.Factory by forwarding each create() call to the wrapped
 * CompletedWorkoutCardViewModel_Factory. Both static methods wrap a new instance in an
 * InstanceFactory. They differ only in whether they return the javax.inject or the dagger.internal
 * Provider type.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout;

import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class CompletedWorkoutCardViewModel_Factory_Impl implements CompletedWorkoutCardViewModel.Factory {
  private final CompletedWorkoutCardViewModel_Factory delegateFactory;

  CompletedWorkoutCardViewModel_Factory_Impl(CompletedWorkoutCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CompletedWorkoutCardViewModel create(
      CompletedWorkoutRecommendation workoutRecommendation) {
    return delegateFactory.get(workoutRecommendation);
  }

  public static Provider<CompletedWorkoutCardViewModel.Factory> create(CompletedWorkoutCardViewModel_Factory delegateFactory) {
    // The InstanceFactory returns this same Impl from every get, so all callers share one
    // delegate.
    return InstanceFactory.create(new CompletedWorkoutCardViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CompletedWorkoutCardViewModel.Factory> createFactoryProvider(CompletedWorkoutCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CompletedWorkoutCardViewModel_Factory_Impl(delegateFactory));
  }
}
