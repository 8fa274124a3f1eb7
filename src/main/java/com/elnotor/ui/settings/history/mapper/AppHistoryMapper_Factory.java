/*
 * Dagger factory that returns a new AppHistoryMapper on each get call; it takes no dependencies,
 * and the nested InstanceHolder is empty.
 */
package com.elnotor.ui.settings.history.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppHistoryMapper_Factory implements Factory<AppHistoryMapper> {
  @Override
  public AppHistoryMapper get() {
    return new AppHistoryMapper();
  }

  public static final class InstanceHolder {
  }
}
