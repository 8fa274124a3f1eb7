/*
 * Supplies the core library FileManager from the module's shared INSTANCE, using the application
 * Context taken from a provider on each get call. A null result from the module method is rejected
 * by checkNotNullFromProvides with a NullPointerException.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_core_android.file.FileManager;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideFileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(contextProvider.get());
  }

  public static DataSourceModule_ProvideFileManagerFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideFileManagerFactory(contextProvider);
  }

  public static FileManager provideFileManager(Context context) {
    // This returns the FileManager class from the core library package, not the domain util one
    // bound in ToolsModule, so the two are distinct binding types.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFileManager(context));
  }
}
