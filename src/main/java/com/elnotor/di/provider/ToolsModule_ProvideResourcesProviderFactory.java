/*
 * Produces the ResourcesProvider binding from a stored ToolsModule and the application Context,
 * which a provider resolves on each request. The module output goes through Dagger's null check,
 * and nothing is kept between calls, so each get() is an independent call of
 * provideResourcesProvider.
 */
package com.elnotor.di.provider;

import com.elnotor.util.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  /**
   * The one module object used for every resources provider this factory builds.
   */
  private final ToolsModule module;

  /**
   * Qualified as the application Context, so resource lookups are not tied to one screen's
   * Context.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideResourcesProviderFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ResourcesProvider get() {
    // Resolves the Context first, then calls the static method with the module and that Context.
    return provideResourcesProvider(module, contextProvider.get());
  }

  public static ToolsModule_ProvideResourcesProviderFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideResourcesProviderFactory(module, contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(ToolsModule instance, Context context) {
    // A null result from the module throws a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesProvider(context));
  }
}
