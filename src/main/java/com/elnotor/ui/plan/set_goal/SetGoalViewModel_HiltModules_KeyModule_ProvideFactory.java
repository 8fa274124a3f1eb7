/*
 * Dagger factory whose get() always returns the shared Boolean.TRUE instance. InstanceHolder
 * declares nothing.
 */
package com.elnotor.ui.plan.set_goal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetGoalViewModel_HiltModules_KeyModule_ProvideFactory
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
