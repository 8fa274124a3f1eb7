package com.elnotor.ui.settings.step;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepGoalViewModel_Factory implements Factory<StepGoalViewModel> {
  @Override
  public final StepGoalViewModel get() {
    throw null;
  }
}
