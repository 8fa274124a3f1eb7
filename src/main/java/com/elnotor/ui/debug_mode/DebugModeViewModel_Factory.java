package com.elnotor.ui.debug_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DebugModeViewModel; the empty metadata annotations mean no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModeViewModel_Factory implements Factory<DebugModeViewModel> {
  @Override
  public final DebugModeViewModel get() {
    throw null;
  }
}
