/*
 * Dagger members injector type for WorkoutPreviewFragment, declared through the MembersInjector
 * interface.
 */
package com.elnotor.ui.workout.preview.v3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutPreviewFragment_MembersInjector implements MembersInjector<WorkoutPreviewFragment> {
}
