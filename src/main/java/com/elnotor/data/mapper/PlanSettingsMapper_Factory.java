/*
 * Dagger factory for PlanSettingsMapper. It takes no constructor arguments, and because the
 * binding is unscoped, each get() call returns a new object.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanSettingsMapper_Factory implements Factory<PlanSettingsMapper> {
  @Override
  public PlanSettingsMapper get() {
    return new PlanSettingsMapper();
  }

  public static final class InstanceHolder {}
}
