package com.elnotor.ui.workout.complete;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members. The shown fragment injects through
 * WorkoutSummaryOldFragment_GeneratedInjector.
 */
@DaggerGenerated
@QualifierMetadata
public final class WorkoutSummaryOldFragment_MembersInjector implements MembersInjector<WorkoutSummaryOldFragment> {
}
