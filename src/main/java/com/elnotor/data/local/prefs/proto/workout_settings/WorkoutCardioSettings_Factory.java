/*
 * Dagger-generated Factory binding for WorkoutCardioSettings, with empty qualifier and scope
 * metadata and get() as its only member.
 */
package com.elnotor.data.local.prefs.proto.workout_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutCardioSettings_Factory implements Factory<WorkoutCardioSettings> {
  @Override
  public WorkoutCardioSettings get() {
    throw null;
  }
}
