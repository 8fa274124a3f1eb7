package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger generates this class, so hand edits vanish when the annotation processor reruns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncReminderSettingsInteractor_Factory implements Factory<SyncReminderSettingsInteractor> {
  @Override
  public SyncReminderSettingsInteractor get() {
    throw null;
  }
}
