package com.elnotor.ui.gather_mail.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for ReceiveEmailConfirmationViewModel. It has no fields, so it holds no
 * dependency providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveEmailConfirmationViewModel_Factory implements Factory<ReceiveEmailConfirmationViewModel> {
  @Override
  public final ReceiveEmailConfirmationViewModel get() {
    throw null;
  }
}
