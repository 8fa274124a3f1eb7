/*
 * Dagger factory that builds a new GeneratedPlanMapper on each get call and needs no dependencies;
 * its nested InstanceHolder class is empty and holds no state.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneratedPlanMapper_Factory implements Factory<GeneratedPlanMapper> {
  @Override
  public GeneratedPlanMapper get() {
    return new GeneratedPlanMapper();
  }

  public static final class InstanceHolder {
  }
}
