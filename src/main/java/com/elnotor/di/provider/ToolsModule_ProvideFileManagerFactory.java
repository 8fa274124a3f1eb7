/*
 * Supplies the domain FileManager by calling provideFileManager on a ToolsModule object held by
 * the factory, with the application Context taken from a provider. Unlike the DataSourceModule
 * factories, the module is a constructor argument rather than a shared INSTANCE, so create must be
 * given it. A null result is turned into a NullPointerException.
 */
package com.elnotor.di.provider;

import com.elnotor.domain.util.FileManager;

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
public final class ToolsModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideFileManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideFileManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideFileManagerFactory(module, contextProvider);
  }

  public static FileManager provideFileManager(ToolsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(context));
  }
}
