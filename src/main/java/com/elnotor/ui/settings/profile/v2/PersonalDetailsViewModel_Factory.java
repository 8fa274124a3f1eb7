package com.elnotor.ui.settings.profile.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  /**
   * Returns a new view model on every call; it has no dependencies.
   */
  @Override
  public PersonalDetailsViewModel get() {
    return new PersonalDetailsViewModel();
  }
}
