package com.elnotor.ui.gather_mail.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for ReceiveUserEmailViewModel. It has no fields and holds no providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveUserEmailViewModel_Factory implements Factory<ReceiveUserEmailViewModel> {
  @Override
  public final ReceiveUserEmailViewModel get() {
    throw null;
  }
}
