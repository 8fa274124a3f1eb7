package com.elnotor.ui.plan.plan_settings.main_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to MainWorkoutSettingsViewModel; get() never returns an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainWorkoutSettingsViewModel_Factory
  implements Factory<MainWorkoutSettingsViewModel>
{
  @Override
  public final Object get()
  {
    throw null;
  }
}
