/*
 * Builds the androidx WorkManager binding by giving the application Context, read from a provider
 * on each request, to provideWorkManager on a stored ToolsModule. The module result is
 * null-checked before it is returned, and this factory keeps no instance between calls.
 */
package com.elnotor.di.provider;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Dagger factory for the WorkManager binding of ToolsModule, built from the application context; no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToolsModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  /**
   * The module object that every WorkManager request goes through.
   */
  private final ToolsModule module;

  /**
   * Bound to the application Context by the recorded qualifier.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideWorkManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Resolves the Context at call time and then calls the static method.
    return provideWorkManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideWorkManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(ToolsModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
