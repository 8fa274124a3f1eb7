/*
 * Members injector for BaseUnlockAdaptiveFragment; injectMembers has an empty body, so calling it
 * sets no field on the fragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseUnlockAdaptiveFragment_MembersInjector implements MembersInjector<BaseUnlockAdaptiveFragment> {
  @Override
  public void injectMembers(BaseUnlockAdaptiveFragment instance) {
  }
}
