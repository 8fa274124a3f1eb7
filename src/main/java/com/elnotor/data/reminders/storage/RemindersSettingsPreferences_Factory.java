package com.elnotor.data.reminders.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified binding for RemindersSettingsPreferences, as the empty metadata
 * annotations record.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersSettingsPreferences_Factory implements Factory<RemindersSettingsPreferences> {
  @Override
  public RemindersSettingsPreferences get() {
    throw null;
  }
}
