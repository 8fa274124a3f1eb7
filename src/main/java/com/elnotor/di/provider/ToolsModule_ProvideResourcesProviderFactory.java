package com.elnotor.di.provider;

import com.elnotor.util.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds ResourcesProvider with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  @Override
  public final ResourcesProvider get() {
    throw null;
  }
}
