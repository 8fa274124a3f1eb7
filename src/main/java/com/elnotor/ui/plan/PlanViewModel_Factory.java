package com.elnotor.ui.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanViewModel_Factory implements Factory<PlanViewModel> {
  /**
   * Always throws NullPointerException; it never returns a PlanViewModel.
   */
  @Override
  public final PlanViewModel get() {
    throw null;
  }
}
