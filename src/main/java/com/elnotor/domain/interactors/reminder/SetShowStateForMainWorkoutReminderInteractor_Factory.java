package com.elnotor.domain.interactors.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SetShowStateForMainWorkoutReminderInteractor; it keeps no providers and takes
 * no constructor arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetShowStateForMainWorkoutReminderInteractor_Factory implements Factory<SetShowStateForMainWorkoutReminderInteractor> {
  @Override
  public SetShowStateForMainWorkoutReminderInteractor get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
