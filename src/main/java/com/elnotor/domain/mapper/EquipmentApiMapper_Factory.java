/*
 * Supplies EquipmentApiMapper to Dagger; get() has no dependencies and returns a newly built
 * mapper on every call, never a shared one.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EquipmentApiMapper_Factory implements Factory<EquipmentApiMapper> {
  @Override
  public final EquipmentApiMapper get() {
    return new EquipmentApiMapper();
  }

  public static final class InstanceHolder {
  }
}
