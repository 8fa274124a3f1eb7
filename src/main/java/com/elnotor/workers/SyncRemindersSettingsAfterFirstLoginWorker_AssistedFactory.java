package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory for SyncRemindersSettingsAfterFirstLoginWorker: WorkManager supplies the context and the worker parameters, the
 * component supplies the rest.
 */
@AssistedFactory
public interface SyncRemindersSettingsAfterFirstLoginWorker_AssistedFactory extends WorkerAssistedFactory<SyncRemindersSettingsAfterFirstLoginWorker> {
}
