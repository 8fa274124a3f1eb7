package com.elnotor.ui.plan.set_goal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to SetGoalViewModel; get() never returns an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetGoalViewModel_Factory
  implements Factory<SetGoalViewModel>
{
  @Override
  public final Object get()
  {
    throw null;
  }
}
