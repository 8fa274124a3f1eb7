/*
 * Provides the CoroutineDispatcher binding by calling provideViewModelDispatcher on a held
 * ToolsModule with no other input. The result passes Dagger's null check, and nothing is stored
 * between calls.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideViewModelDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ToolsModule module;

  public ToolsModule_ProvideViewModelDispatcherFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Delegates to the static method with the stored module.
    return provideViewModelDispatcher(module);
  }

  public static ToolsModule_ProvideViewModelDispatcherFactory create(ToolsModule module) {
    return new ToolsModule_ProvideViewModelDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideViewModelDispatcher(ToolsModule instance) {
    // A null dispatcher from the module throws a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelDispatcher());
  }
}
