/*
 * Dagger factory for the KeyModule.provide() binding of DebugModeViewModel_HiltModules; like
 * provide(), its get() always yields true, as the cached Boolean.TRUE.
 */
package com.elnotor.ui.debug_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
