package com.elnotor.data.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger binding for RemindersSettingsRepositoryImpl; empty metadata means no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersSettingsRepositoryImpl_Factory implements Factory<RemindersSettingsRepositoryImpl> {
  @Override
  public RemindersSettingsRepositoryImpl get() {
    throw null;
  }
}
