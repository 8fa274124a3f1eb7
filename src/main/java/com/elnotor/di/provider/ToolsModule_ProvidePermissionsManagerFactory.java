/*
 * Hands out PermissionsManager instances made by provideProvidePermissionsManager on a stored
 * ToolsModule from the application Context. Each get() resolves the Context provider, calls the
 * module, and passes the result through a null check.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  /**
   * Set by the constructor and used by every get().
   */
  private final ToolsModule module;

  /**
   * The recorded qualifier ties this provider to the application-level Context binding.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvidePermissionsManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final PermissionsManager get() {
    // Reads the Context at call time, so the factory can exist before that Context is available.
    return providePermissionsManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvidePermissionsManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvidePermissionsManagerFactory(module, contextProvider);
  }

  public static PermissionsManager providePermissionsManager(ToolsModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager(context));
  }
}
