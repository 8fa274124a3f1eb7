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
 * Puts the assisted factory of SyncReminderConfigsWorker into the map that HiltWorkerFactory reads, keyed by
 * the worker's class name as WorkManager passes it.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SyncReminderConfigsWorker.class)
public interface SyncReminderConfigsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.elnotor.workers.SyncReminderConfigsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncReminderConfigsWorker_AssistedFactory factory);
}
