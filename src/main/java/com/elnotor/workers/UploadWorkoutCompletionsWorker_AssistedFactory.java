package com.elnotor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory for UploadWorkoutCompletionsWorker: WorkManager supplies the context and the worker parameters, the
 * component supplies the rest.
 */
@AssistedFactory
public interface UploadWorkoutCompletionsWorker_AssistedFactory extends WorkerAssistedFactory<UploadWorkoutCompletionsWorker> {
}
