/*
 * Members injector for PaymentFragment over any ViewBinding type VB; its injectMembers body is
 * empty, so no field of the fragment gets set.
 */
package com.elnotor.ui.payment.payment_screens.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentFragment_MembersInjector<VB extends ViewBinding>
    implements MembersInjector<PaymentFragment<VB>> {
  @Override
  public void injectMembers(PaymentFragment<VB> instance) {
  }
}
