/*
 * Creates the DebugPrefsManager binding from a stored ToolsModule and a Context taken from a
 * provider, then rejects a null result. The two inputs meet only inside get(), which reads the
 * Context afresh and passes it with the module to the static method.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager;

/**
 * Dagger factory for the DebugPrefsManager binding of ToolsModule, built from the application context; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideDebugPrefsManagerFactory implements Factory<DebugPrefsManager> {
  /**
   * Fixed at construction; every manager is made by this one module object.
   */
  private final ToolsModule module;

  /**
   * The recorded qualifier means Dagger wires this provider to the application-level Context, so
   * the manager does not get a shorter-lived Context.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideDebugPrefsManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPrefsManager get() {
    // Each call reads the Context and calls the module again, since this factory keeps no earlier
    // manager.
    return provideDebugPrefsManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideDebugPrefsManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideDebugPrefsManagerFactory(module, contextProvider);
  }

  public static DebugPrefsManager provideDebugPrefsManager(ToolsModule instance, Context context) {
    // Throws a NullPointerException if provideDebugPrefsManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPrefsManager(context));
  }
}
