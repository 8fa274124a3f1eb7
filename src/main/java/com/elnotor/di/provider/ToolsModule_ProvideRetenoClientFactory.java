/*
 * Produces the client binding declared by provideRetenoClient on a stored ToolsModule, given a
 * Context from a provider. The Context is looked up inside get(), the module builds the client,
 * and a null client is rejected before it reaches any dependent class.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import tech.torravel.fitapps_reteno.client.RetenoClient;

/**
 * Dagger factory for the RetenoClient binding of ToolsModule, built from the application context; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideRetenoClientFactory implements Factory<RetenoClient> {
  /**
   * Set once in the constructor; every client comes from this module object.
   */
  private final ToolsModule module;

  /**
   * Because of the recorded qualifier, Dagger binds this provider to the application Context.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideRetenoClientFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetenoClient get() {
    // With no caching in the factory, each request calls the module method again with the current
    // Context.
    return provideRetenoClient(module, contextProvider.get());
  }

  public static ToolsModule_ProvideRetenoClientFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideRetenoClientFactory(module, contextProvider);
  }

  public static RetenoClient provideRetenoClient(ToolsModule instance, Context context) {
    // Throws a NullPointerException when the module returns null for the client.
    return Preconditions.checkNotNullFromProvides(instance.provideRetenoClient(context));
  }
}
