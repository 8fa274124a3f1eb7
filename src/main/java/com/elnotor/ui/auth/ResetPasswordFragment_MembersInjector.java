package com.elnotor.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector declared for ResetPasswordFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    throw new RuntimeException();
  }
}
