/*
 * Dagger factory for MealSettingsEntityMapper. It takes no constructor arguments, and because the
 * binding is unscoped and unqualified, each get() returns a fresh mapper instance.
 */
package com.elnotor.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealSettingsEntityMapper_Factory implements Factory<MealSettingsEntityMapper> {
  @Override
  public MealSettingsEntityMapper get() {
    return new MealSettingsEntityMapper();
  }

  public static final class InstanceHolder {}
}
