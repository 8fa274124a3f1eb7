package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the assisted factory of UploadRemindersSettingsWorker into the map that HiltWorkerFactory reads, keyed by
 * the worker's class name as WorkManager passes it.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = UploadRemindersSettingsWorker.class)
public interface UploadRemindersSettingsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.elnotor.workers.UploadRemindersSettingsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadRemindersSettingsWorker_AssistedFactory factory);
}
