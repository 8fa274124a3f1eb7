/*
 * Creates WorkoutTypeTipViewModel from a single IsFemaleFlowInteractor provider. get resolves the
 * provider and hands the value to newInstance, which calls the constructor, so every call produces
 * a new view model.
 */
package com.elnotor.ui.workout.builder.type_description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutTypeTipViewModel_Factory implements Factory<WorkoutTypeTipViewModel> {
  private final Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider;

  public WorkoutTypeTipViewModel_Factory(Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    this.isFemaleFlowInteractorProvider = isFemaleFlowInteractorProvider;
  }

  @Override
  public final WorkoutTypeTipViewModel get() {
    // Provider is queried on each call rather than once, so nothing from an earlier view model is
    // reused here.
    return newInstance(isFemaleFlowInteractorProvider.get());
  }

  public static WorkoutTypeTipViewModel_Factory create(Provider<IsFemaleFlowInteractor> isFemaleFlowInteractorProvider) {
    return new WorkoutTypeTipViewModel_Factory(isFemaleFlowInteractorProvider);
  }

  public static WorkoutTypeTipViewModel newInstance(IsFemaleFlowInteractor isFemaleFlowInteractor) {
    return new WorkoutTypeTipViewModel(isFemaleFlowInteractor);
  }
}
