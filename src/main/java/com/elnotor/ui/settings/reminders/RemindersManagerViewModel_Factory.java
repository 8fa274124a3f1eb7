package com.elnotor.ui.settings.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so this binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersManagerViewModel_Factory implements Factory<RemindersManagerViewModel> {
  @Override
  public final RemindersManagerViewModel get() {
    throw null;
  }
}
