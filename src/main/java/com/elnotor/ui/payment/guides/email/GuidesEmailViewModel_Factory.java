package com.elnotor.ui.payment.guides.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that Hilt looks up whenever a GuidesEmailViewModel has to be built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidesEmailViewModel_Factory implements Factory<GuidesEmailViewModel> {
  @Override
  public final GuidesEmailViewModel get() {
    throw null;
  }
}
