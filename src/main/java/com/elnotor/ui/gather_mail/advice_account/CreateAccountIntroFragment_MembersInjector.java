package com.elnotor.ui.gather_mail.advice_account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateAccountIntroFragment_MembersInjector implements MembersInjector<CreateAccountIntroFragment> {
  /**
   * There are no members to set, so injection leaves the instance unchanged.
   */
  @Override
  public void injectMembers(CreateAccountIntroFragment instance) {
  }
}
