package com.elnotor.ui.payment.guides;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GuidesFragment_MembersInjector implements MembersInjector<GuidesFragment> {
  /**
   * The body is empty, so no field of the instance is written and null is not rejected.
   */
  @Override
  public void injectMembers(GuidesFragment instance) {
  }
}
