package com.elnotor.domain.reminders.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata make the interactor binding unscoped, with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePushAccessInRemindersSettingsInteractor_Factory implements Factory<UpdatePushAccessInRemindersSettingsInteractor> {
  @Override
  public UpdatePushAccessInRemindersSettingsInteractor get() {
    throw null;
  }
}
