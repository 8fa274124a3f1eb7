package com.elnotor.ui.settings.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ReminderNotificationReducer; it keeps no providers and takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderNotificationReducer_Factory implements Factory<ReminderNotificationReducer> {
  @Override
  public ReminderNotificationReducer get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
