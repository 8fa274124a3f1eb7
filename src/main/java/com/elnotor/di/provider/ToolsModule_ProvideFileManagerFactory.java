package com.elnotor.di.provider;

import com.elnotor.domain.util.FileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the domain FileManager; the DataSourceModule factory binds the core library FileManager
 * instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideFileManagerFactory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    throw null;
  }
}
