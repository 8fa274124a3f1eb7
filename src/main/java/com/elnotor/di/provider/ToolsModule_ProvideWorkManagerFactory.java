package com.elnotor.di.provider;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds WorkManager with no scope or qualifier, per the empty metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  @Override
  public final WorkManager get() {
    throw null;
  }
}
