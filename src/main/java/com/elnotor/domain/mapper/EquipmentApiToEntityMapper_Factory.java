/*
 * Provides EquipmentApiToEntityMapper to Dagger by constructing a new instance, with no arguments,
 * on each get() call. The factory holds no state.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EquipmentApiToEntityMapper_Factory implements Factory<EquipmentApiToEntityMapper> {
  @Override
  public EquipmentApiToEntityMapper get() {
    return new EquipmentApiToEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
