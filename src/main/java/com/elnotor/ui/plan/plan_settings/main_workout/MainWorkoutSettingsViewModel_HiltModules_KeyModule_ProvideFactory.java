/*
 * Dagger factory whose get() returns Boolean.TRUE, the same shared instance on every call. The
 * nested InstanceHolder declares no members.
 */
package com.elnotor.ui.plan.plan_settings.main_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainWorkoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory
  implements Factory<Boolean>
{
  @Override
  public final Boolean get()
  {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder
  {
  }
}
