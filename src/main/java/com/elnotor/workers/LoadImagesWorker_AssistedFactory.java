package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory for LoadImagesWorker: WorkManager supplies the context and the worker parameters, the
 * component supplies the rest.
 */
@AssistedFactory
public interface LoadImagesWorker_AssistedFactory extends WorkerAssistedFactory<LoadImagesWorker> {
}
