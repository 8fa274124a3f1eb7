/*
 * Factory with no dependencies or state whose get() returns Boolean.TRUE on every call; the nested
 * InstanceHolder class declares nothing.
 */
package com.elnotor.ui.settings.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CancelSubscriptionWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
