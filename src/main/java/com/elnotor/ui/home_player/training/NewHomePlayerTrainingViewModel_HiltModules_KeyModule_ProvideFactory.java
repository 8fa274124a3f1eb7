/*
 * Factory for a boolean key entry: get() returns Boolean.TRUE on every call, even though KeyModule
 * in this package declares no provide method.
 */
package com.elnotor.ui.home_player.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewHomePlayerTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  // Empty nested holder with no members.
  public static final class InstanceHolder {
  }
}
