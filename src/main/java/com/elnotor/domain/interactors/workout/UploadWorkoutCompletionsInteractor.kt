/*
 * Receives the WorkManagerImpl instance and keeps it only under the public WorkManager type.
 */
package com.elnotor.domain.interactors.workout

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

class UploadWorkoutCompletionsInteractor(
    workManager: WorkManagerImpl,
) {
    private val workManager: WorkManager = workManager
}
