/*
 * Dagger factory that returns a new HistoryMapper on each get call; it takes no dependencies, and
 * the nested InstanceHolder is empty.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryMapper_Factory implements Factory<HistoryMapper> {
  @Override
  public HistoryMapper get() {
    return new HistoryMapper();
  }

  public static final class InstanceHolder {
  }
}
