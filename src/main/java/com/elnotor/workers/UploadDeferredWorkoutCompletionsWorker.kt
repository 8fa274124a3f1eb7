/*
 * Background WorkManager job that fetches workouts and, only when the fetch succeeds, syncs
 * completions, resets the last-sync time and refreshes challenges. Everything runs on the IO
 * dispatcher inside doWork. A failed fetch or any thrown exception returns retry, so WorkManager
 * reruns the whole sequence from the fetch.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor
import com.elnotor.domain.interactors.workout.SyncWorkoutsCompletesInteractor
import com.elnotor.domain.repository.WorkoutsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.data.DataResult

@HiltWorker
class UploadDeferredWorkoutCompletionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val workoutsRepository: WorkoutsRepository,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val syncWorkoutsCompletesInteractor: SyncWorkoutsCompletesInteractor,
    private val refreshChallengesInteractor: RefreshChallengesInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // The streak-repair flag is read on each run and passed to the fetch, so a remote
                // config change applies from the next attempt on.
                val isStreakRepairEnabled = remoteConfig.isEnabled(FeatureFlag.STREAK_REPAIR)
                val workoutsResult = workoutsRepository.fetchWorkouts(isStreakRepairEnabled)

                if (workoutsResult.isSuccess) {
                    // Completion sync is forced and runs only after the workout fetch has
                    // succeeded.
                    syncWorkoutsCompletesInteractor(forceSync = true)
                    workoutsRepository.getUncompletedWorkouts()
                    resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
                    refreshChallengesInteractor.refreshChallenges(isInternetAvailable = true)
                    Result.success()
                } else {
                    Result.retry()
                }
            } catch (ex: Exception) {
                // An exception from any step, even one after a successful fetch, ends in retry, so
                // the next attempt repeats every step from the fetch onward.
                ex.printStackTrace()
                Result.retry()
            }
        }
    }

    companion object
}
