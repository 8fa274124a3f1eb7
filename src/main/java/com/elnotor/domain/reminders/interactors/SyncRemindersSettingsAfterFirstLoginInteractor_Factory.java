package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier and no scope are recorded, so this is a plain unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRemindersSettingsAfterFirstLoginInteractor_Factory implements Factory<SyncRemindersSettingsAfterFirstLoginInteractor> {
  @Override
  public SyncRemindersSettingsAfterFirstLoginInteractor get() {
    throw null;
  }
}
