package com.elnotor.ui.payment.guides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuidesViewModel_Factory implements Factory<GuidesViewModel> {
  @Override
  public final GuidesViewModel get() {
    throw null;
  }
}
