/*
 * Dagger factory that returns the shared Boolean.TRUE instance from every get() call.
 * InstanceHolder has no members.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MorningRoutineSettingsViewModel_HiltModules_KeyModule_ProvideFactory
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
