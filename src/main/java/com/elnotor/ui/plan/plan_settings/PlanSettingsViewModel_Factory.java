package com.elnotor.ui.plan.plan_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for PlanSettingsViewModel; the empty metadata annotations declare no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanSettingsViewModel_Factory implements Factory<PlanSettingsViewModel> {
  @Override
  public final PlanSettingsViewModel get() {
    throw null;
  }
}
