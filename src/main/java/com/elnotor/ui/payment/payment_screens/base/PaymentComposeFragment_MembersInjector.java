/*
 * Members injector for PaymentComposeFragment; injectMembers has an empty body, so nothing is set
 * on the instance passed in.
 */
package com.elnotor.ui.payment.payment_screens.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentComposeFragment_MembersInjector implements MembersInjector<PaymentComposeFragment> {
  @Override
  public void injectMembers(PaymentComposeFragment instance) {
  }
}
