package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.interactors.stories.LoadImagesInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@HiltWorker
class LoadImagesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val loadImagesInteractor: LoadImagesInteractor,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            loadImagesInteractor()
            Result.success()
        } catch (e: Exception) {
            // Every failed attempt is logged before retrying, so repeated failures each show up in
            // the log.
            GlobalExceptionLogger.log(e)
            Result.retry()
        }
    }

    companion object
}
