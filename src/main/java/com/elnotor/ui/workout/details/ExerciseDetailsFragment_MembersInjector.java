package com.elnotor.ui.workout.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type declared for the ExerciseDetailsFragment class.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExerciseDetailsFragment_MembersInjector implements MembersInjector<ExerciseDetailsFragment> {

}
