package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_core_android.file.FileManager;

/**
 * Dagger factory for the FileManager binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideFitappsFileManagerFactory implements Factory<FileManager> {
  @Override
  public FileManager get() {
    throw null;
  }
}
