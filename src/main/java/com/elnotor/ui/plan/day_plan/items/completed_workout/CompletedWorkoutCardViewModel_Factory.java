/*
 * Builds a CompletedWorkoutCardViewModel from a CompletedWorkoutRecommendation supplied by the
 * caller, plus an IsFemaleFlowInteractor taken from the injected provider. It implements no
 * Factory interface because the recommendation is known only at call time.
 * CompletedWorkoutCardViewModel_Factory_Impl forwards its create calls to get().
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedWorkoutCardViewModel_Factory {
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  public CompletedWorkoutCardViewModel_Factory(Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }

  public CompletedWorkoutCardViewModel get(CompletedWorkoutRecommendation completedWorkout) {
    // The provider is asked afresh on each call, so every view model gets whatever the binding
    // yields at that moment.
    return newInstance(completedWorkout, isFemaleFlowInteractorProvider.get());
  }

  public static CompletedWorkoutCardViewModel_Factory create(Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    return new CompletedWorkoutCardViewModel_Factory(isFemaleFlowInteractorProvider);
  }

  public static CompletedWorkoutCardViewModel newInstance(CompletedWorkoutRecommendation completedWorkout, IsFemaleFlowInteractor isFemaleFlowInteractor) {
    return new CompletedWorkoutCardViewModel(completedWorkout, isFemaleFlowInteractor);
  }
}
