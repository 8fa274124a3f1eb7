/*
 * Provides the FileManager by passing the application-qualified Context to
 * DataSourceModule.provideFitappsFileManager. Singleton scope appears only in the metadata. get
 * holds no cached value, so the module runs on every get unless a wrapping component memoizes the
 * result.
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
public final class DataSourceModule_ProvideFitappsFileManagerFactory implements Factory<FileManager> {
  /**
   * Resolved at get time, not in the constructor, so building the factory does not yet require the
   * Context.
   */
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideFitappsFileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return provideFitappsFileManager(contextProvider.get());
  }

  public static DataSourceModule_ProvideFitappsFileManagerFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideFitappsFileManagerFactory(contextProvider);
  }

  public static FileManager provideFitappsFileManager(Context context) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFitappsFileManager(context));
  }
}
