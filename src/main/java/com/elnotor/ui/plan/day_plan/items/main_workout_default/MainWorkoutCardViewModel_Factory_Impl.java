package com.elnotor.ui.plan.day_plan.items.main_workout_default;

import com.elnotor.domain.model.enums.workout.WorkoutSource;
import com.elnotor.domain.model.workout.WorkoutRecommendation;

import dagger.internal.DaggerGenerated;

/**
 * Implements MainWorkoutCardViewModel.Factory, so the WorkoutSource and WorkoutRecommendation are
 * supplied by the caller on each create call.
 */
@DaggerGenerated
public final class MainWorkoutCardViewModel_Factory_Impl implements MainWorkoutCardViewModel.Factory {
  @Override
  public final MainWorkoutCardViewModel create(WorkoutSource source, WorkoutRecommendation workout) {
    throw null;
  }
}
