/*
 * Builds the NetworkStateManager binding by handing a Context from a provider to
 * provideNetworkStateManager on a stored ToolsModule. The Context is looked up on every get()
 * rather than at construction, and the module result is checked for null before it is returned.
 */
package com.elnotor.di.provider;

import com.elnotor.util.NetworkStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory for the NetworkStateManager binding of ToolsModule, built from the application context; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideNetworkStateManagerFactory implements Factory<NetworkStateManager> {
  /**
   * The module object whose provideNetworkStateManager is called; it is set once and never
   * replaced.
   */
  private final ToolsModule module;

  /**
   * Qualified as the application Context, so the manager receives a Context that lives as long as
   * the process.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideNetworkStateManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateManager get() {
    // With no caching here, two requests lead to two calls of the module method; whether they
    // share one manager is up to that method.
    return provideNetworkStateManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideNetworkStateManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideNetworkStateManagerFactory(module, contextProvider);
  }

  public static NetworkStateManager provideNetworkStateManager(ToolsModule instance, Context context) {
    // A null return from the module throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStateManager(context));
  }
}
