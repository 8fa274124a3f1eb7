package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;

/**
 * Binds DebugPrefsManager with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideDebugPrefsManagerFactory implements Factory<DebugPrefsManager> {
  @Override
  public final DebugPrefsManager get() {
    throw null;
  }
}
