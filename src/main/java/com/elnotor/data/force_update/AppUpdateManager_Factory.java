/*
 * Dagger factory for AppUpdateManager, which needs no dependencies. The binding has no scope, so
 * every get() call builds a new manager.
 */
package com.elnotor.data.force_update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  @Override
  public AppUpdateManager get() {
    return new AppUpdateManager();
  }

  public static final class InstanceHolder {}
}
