package com.elnotor.ui.settings.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsMbViewModel_Factory implements Factory<NpsMbViewModel> {
  @Override
  public NpsMbViewModel get() {
    throw null;
  }
}
