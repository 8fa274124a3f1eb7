package com.elnotor.ui.plan.day_plan.items.completed_workout;

import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CompletedWorkoutCardViewModel_Factory_Impl implements CompletedWorkoutCardViewModel.Factory {
  @Override
  public final CompletedWorkoutCardViewModel create(
      CompletedWorkoutRecommendation workoutRecommendation) {
    throw null;
  }
}
