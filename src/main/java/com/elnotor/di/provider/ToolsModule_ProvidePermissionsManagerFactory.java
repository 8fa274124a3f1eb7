package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

/**
 * Binds PermissionsManager with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  @Override
  public final PermissionsManager get() {
    throw null;
  }
}
