/*
 * Dagger factory for EquipEntityMapper. It is built with no arguments, and because the binding is
 * unscoped, each get() call gives a fresh instance.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipEntityMapper_Factory implements Factory<EquipEntityMapper> {
  @Override
  public EquipEntityMapper get() {
    return new EquipEntityMapper();
  }

  public static final class InstanceHolder {}
}
