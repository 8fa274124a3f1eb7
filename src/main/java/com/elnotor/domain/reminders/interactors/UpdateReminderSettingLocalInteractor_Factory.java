package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger regenerates this class from the interactor's injection, so edit the interactor instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateReminderSettingLocalInteractor_Factory implements Factory<UpdateReminderSettingLocalInteractor> {
  @Override
  public UpdateReminderSettingLocalInteractor get() {
    throw null;
  }
}
