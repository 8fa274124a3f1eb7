/*
 * Supplies AppEventBus instances with no dependencies, constructing a new bus on each get call, so
 * this factory by itself never returns the same bus twice.
 */
package com.elnotor.domain.util;

import com.elnotor.util.AppEventBus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppEventBus_Factory implements Factory<AppEventBus> {
  @Override
  public AppEventBus get() {
    return new AppEventBus();
  }

  public static final class InstanceHolder {
  }
}
