package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory for ClearCacheIfNeededWorker: WorkManager supplies the context and the worker parameters, the
 * component supplies the rest.
 */
@AssistedFactory
public interface ClearCacheIfNeededWorker_AssistedFactory extends WorkerAssistedFactory<ClearCacheIfNeededWorker> {
}
