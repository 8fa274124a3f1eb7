/*
 * Background WorkManager job that runs on the IO dispatcher and uploads deferred workout
 * completions through the repository. Only after a successful send does it force a completion
 * sync, delete the deferred completions, reset the last sync time and refresh challenges. A failed
 * send result or any thrown exception returns retry, so WorkManager reschedules the whole
 * sequence.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.data.features.workouts.repository.WorkoutsRepositoryImpl
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor
import com.elnotor.domain.interactors.workout.SyncWorkoutsCompletesInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.data.DataResult

@HiltWorker
class UploadWorkoutCompletionsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val workoutsRepository: WorkoutsRepositoryImpl,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val syncWorkoutsCompletesInteractor: SyncWorkoutsCompletesInteractor,
    private val refreshChallengesInteractor: RefreshChallengesInteractor,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val result = workoutsRepository.sendDeferredWorkoutCompletions(isAppBuilder = false)
            // A non-success result returns before anything is deleted, so the deferred completions
            // stay stored for the retry.
            if (result !is DataResult.Success<*>) return@withContext Result.retry()
            syncWorkoutsCompletesInteractor(forceSync = true)
            // This runs only after the send and the forced sync, so an exception in either of them
            // keeps the completions for the next attempt.
            workoutsRepository.deleteDeferredWorkoutCompletions()
            resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
            refreshChallengesInteractor.refreshChallenges(isInternetAvailable = true)
            Result.success()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Result.retry()
        }
    }

    companion object
}
