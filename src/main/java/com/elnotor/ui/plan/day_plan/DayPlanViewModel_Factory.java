package com.elnotor.ui.plan.day_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayPlanViewModel_Factory implements Factory<DayPlanViewModel> {
  @Override
  public final DayPlanViewModel get() {
    throw null;
  }
}
