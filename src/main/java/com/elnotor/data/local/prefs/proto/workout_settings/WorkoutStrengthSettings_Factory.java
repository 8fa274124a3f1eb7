/*
 * Dagger-generated Factory binding for WorkoutStrengthSettings, with empty qualifier and scope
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
public final class WorkoutStrengthSettings_Factory implements Factory<WorkoutStrengthSettings> {
  @Override
  public WorkoutStrengthSettings get() {
    throw null;
  }
}
