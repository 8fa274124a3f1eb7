/*
 * Adapts MainWorkoutCardViewModel_Factory to the MainWorkoutCardViewModel.Factory interface.
 * Callers pass a WorkoutSource and a WorkoutRecommendation at runtime, and the delegate supplies
 * the injected dependencies. create(source, workout) forwards both arguments unchanged to the
 * delegate's get. The two static methods each wrap one new adapter in an InstanceFactory, which
 * returns that same adapter on every request.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default;

import com.elnotor.domain.model.enums.workout.WorkoutSource;
import com.elnotor.domain.model.workout.WorkoutRecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class MainWorkoutCardViewModel_Factory_Impl implements MainWorkoutCardViewModel.Factory {
  private final MainWorkoutCardViewModel_Factory delegateFactory;

  MainWorkoutCardViewModel_Factory_Impl(MainWorkoutCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final MainWorkoutCardViewModel create(WorkoutSource source, WorkoutRecommendation workout) {
    return delegateFactory.get(source, workout);
  }

  public static Provider<MainWorkoutCardViewModel.Factory> create(MainWorkoutCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainWorkoutCardViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainWorkoutCardViewModel.Factory> createFactoryProvider(MainWorkoutCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainWorkoutCardViewModel_Factory_Impl(delegateFactory));
  }
}
