/*
 * Dagger factory that gives a constant Boolean for the view model's key module.
 */
package com.elnotor.ui.home_player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomePlayerTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE instance, so nothing is built and repeated calls give an
    // identical object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
