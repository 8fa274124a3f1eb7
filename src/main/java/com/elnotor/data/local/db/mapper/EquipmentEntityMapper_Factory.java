/*
 * Dagger factory for EquipmentEntityMapper, which has no dependencies. The binding is unscoped and
 * unqualified, so every get() constructs a new mapper.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentEntityMapper_Factory implements Factory<EquipmentEntityMapper> {
  @Override
  public EquipmentEntityMapper get() {
    return new EquipmentEntityMapper();
  }

  public static final class InstanceHolder {}
}
