package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata makes this binding unscoped, and this factory shares no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadReminderSettingsInteractor_Factory implements Factory<UploadReminderSettingsInteractor> {
  @Override
  public UploadReminderSettingsInteractor get() {
    throw null;
  }
}
