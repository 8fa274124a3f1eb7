package com.elnotor.di.provider;

import com.elnotor.util.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds AppEventBus with no scope or qualifier, per the empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppEventFactory implements Factory<AppEventBus> {
  @Override
  public final AppEventBus get() {
    throw null;
  }
}
