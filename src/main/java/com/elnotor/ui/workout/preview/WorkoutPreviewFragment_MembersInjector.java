package com.elnotor.ui.workout.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutPreviewFragment_MembersInjector implements MembersInjector<WorkoutPreviewFragment> {
}
