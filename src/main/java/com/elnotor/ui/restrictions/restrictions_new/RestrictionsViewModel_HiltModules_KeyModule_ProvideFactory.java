/*
 * Dagger Factory of Boolean for the RestrictionsViewModel key module; get() returns Boolean.TRUE
 * on every call and uses no dependencies or state.
 */
package com.elnotor.ui.restrictions.restrictions_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
