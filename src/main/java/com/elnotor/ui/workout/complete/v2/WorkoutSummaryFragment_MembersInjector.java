package com.elnotor.ui.workout.complete.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type declared for the WorkoutSummaryFragment class.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkoutSummaryFragment_MembersInjector implements MembersInjector<WorkoutSummaryFragment> {

}
