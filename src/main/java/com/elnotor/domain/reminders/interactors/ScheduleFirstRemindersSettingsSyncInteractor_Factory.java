package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory is Dagger-generated, and the empty scope metadata sends every request through
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleFirstRemindersSettingsSyncInteractor_Factory implements Factory<ScheduleFirstRemindersSettingsSyncInteractor> {
  @Override
  public ScheduleFirstRemindersSettingsSyncInteractor get() {
    throw null;
  }
}
