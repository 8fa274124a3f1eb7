package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory for UploadRemindersSettingsWorker: WorkManager supplies the context and the worker parameters, the
 * component supplies the rest.
 */
@AssistedFactory
public interface UploadRemindersSettingsWorker_AssistedFactory extends WorkerAssistedFactory<UploadRemindersSettingsWorker> {
}
