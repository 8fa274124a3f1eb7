/*
 * Members injector for BaseUnlockExtraProductFragment; injectMembers has an empty body, so calling
 * it sets no field on the fragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseUnlockExtraProductFragment_MembersInjector implements MembersInjector<BaseUnlockExtraProductFragment> {
  @Override
  public void injectMembers(BaseUnlockExtraProductFragment instance) {
  }
}
