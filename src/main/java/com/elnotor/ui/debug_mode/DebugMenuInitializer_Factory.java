package com.elnotor.ui.debug_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DebugMenuInitializer; the empty metadata annotations mean no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugMenuInitializer_Factory implements Factory<DebugMenuInitializer> {
  @Override
  public final DebugMenuInitializer get() {
    throw null;
  }
}
