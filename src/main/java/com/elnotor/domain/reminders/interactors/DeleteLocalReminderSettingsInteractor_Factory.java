package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means an unscoped, unqualified binding, and this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteLocalReminderSettingsInteractor_Factory implements Factory<DeleteLocalReminderSettingsInteractor> {
  @Override
  public DeleteLocalReminderSettingsInteractor get() {
    throw null;
  }
}
