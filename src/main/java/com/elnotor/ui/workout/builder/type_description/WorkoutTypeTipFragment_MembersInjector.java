/*
 * Member injector for WorkoutTypeTipFragment; injectMembers has an empty body, so there are no
 * fields to fill.
 */
package com.elnotor.ui.workout.builder.type_description;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutTypeTipFragment_MembersInjector implements MembersInjector<WorkoutTypeTipFragment> {
  @Override
  public void injectMembers(WorkoutTypeTipFragment instance) {
  }
}
