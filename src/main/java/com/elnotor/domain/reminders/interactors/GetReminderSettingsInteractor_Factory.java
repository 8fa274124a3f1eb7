package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded, so no instance is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReminderSettingsInteractor_Factory implements Factory<GetReminderSettingsInteractor> {
  @Override
  public GetReminderSettingsInteractor get() {
    throw null;
  }
}
