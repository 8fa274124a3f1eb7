package com.elnotor.ui.plan.plan_settings.morning_routine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to MorningRoutineSettingsViewModel; get() never returns an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MorningRoutineSettingsViewModel_Factory
  implements Factory<MorningRoutineSettingsViewModel>
{
  @Override
  public final Object get()
  {
    throw null;
  }
}
