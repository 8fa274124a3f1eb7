package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_reteno.client.RetenoClient;

/**
 * Binds RetenoClient with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideRetenoClientFactory implements Factory<RetenoClient> {
  @Override
  public final RetenoClient get() {
    throw null;
  }
}
