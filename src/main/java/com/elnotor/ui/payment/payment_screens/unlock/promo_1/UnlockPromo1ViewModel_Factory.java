package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that Hilt looks up whenever an UnlockPromo1ViewModel has to be built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockPromo1ViewModel_Factory implements Factory<UnlockPromo1ViewModel> {
  @Override
  public final UnlockPromo1ViewModel get() {
    throw null;
  }
}
