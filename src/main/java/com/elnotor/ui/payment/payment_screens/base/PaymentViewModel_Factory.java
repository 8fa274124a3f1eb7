/*
 * Dagger factory for PaymentViewModel that needs no dependencies: every get() call constructs a
 * new PaymentViewModel with the no-argument constructor.
 */
package com.elnotor.ui.payment.payment_screens.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  @Override
  public final PaymentViewModel get() {
    return new PaymentViewModel();
  }

  public static final class InstanceHolder {
  }
}
