/*
 * Makes a new AppUpdateManager on every get() through its no-argument constructor, with no inputs
 * and no scope.
 */
package com.elnotor.domain.force_update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  @Override
  public final AppUpdateManager get() {
    return new AppUpdateManager();
  }

  public static final class InstanceHolder {
  }
}
