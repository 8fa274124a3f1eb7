package com.elnotor.domain.ui.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty scope metadata this factory caches nothing, so each view model request reaches get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  @Override
  public TipsViewModel get() {
    throw null;
  }
}
