/*
 * Supplies PlanSettingsMapper to Dagger; get() resolves no dependencies and constructs a new
 * mapper per call, so each requester gets its own.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlanSettingsMapper_Factory implements Factory<PlanSettingsMapper> {
  @Override
  public final PlanSettingsMapper get() {
    return new PlanSettingsMapper();
  }

  public static final class InstanceHolder {
  }
}
