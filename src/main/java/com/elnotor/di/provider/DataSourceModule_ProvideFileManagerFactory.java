package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_core_android.file.FileManager;

/**
 * Binds the core library FileManager, a different type from the domain FileManager bound in
 * ToolsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideFileManagerFactory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    throw null;
  }
}
