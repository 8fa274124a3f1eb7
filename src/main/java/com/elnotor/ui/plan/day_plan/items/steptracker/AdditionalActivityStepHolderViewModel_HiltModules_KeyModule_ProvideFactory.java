/*
 * Gives Dagger a Factory that answers every get call with Boolean.TRUE and takes no dependencies;
 * the nested InstanceHolder contains nothing.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalActivityStepHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
