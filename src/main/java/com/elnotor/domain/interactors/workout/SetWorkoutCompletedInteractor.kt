/*
 * Records a finished workout and then runs the follow-up work. It builds a WorkoutCompletionData
 * from Params and saves it through WorkoutsRepository. It then runs the completed-workouts trigger
 * check and branches on the save result. On failure it calls deleteWorkoutCompletion with the same
 * data and schedules an upload. On success it refreshes challenges for challenge workouts and
 * syncs completions. In every case it then resets the last sync time and marks the first workout
 * as completed.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.edutainment.CheckCompletedWorkoutsTriggersInteractor
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.data_store.set
import com.elnotor.domain.model.workout.ExerciseCompletionData

class SetWorkoutCompletedInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager,
    private val uploadCompletionsInWorkManagerInteractor: UploadCompletionsInWorkManagerInteractor,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val syncWorkoutsCompletesInteractor: SyncWorkoutsCompletesInteractor,
    private val refreshChallengesInteractor: RefreshChallengesInteractor,
    private val checkCompletedWorkoutsTriggersInteractor: CheckCompletedWorkoutsTriggersInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    /**
     * Held only around the sync call, so concurrent invocations on this instance run
     * syncWorkoutsCompletesInteractor one at a time while saving stays unlocked.
     */
    private val mutex = Mutex()
    suspend operator fun invoke(params: Params) {
        val streakRepairEnabled = remoteConfig.isFeatureEnabled(FeatureFlag.STREAK_REPAIR)
        // Compares the Params timestamp with the date when invoke runs. Params built at 23:59 and
        // invoked after midnight therefore give false.
        val isToday = params.completionDateTime.toLocalDate() == LocalDate.now()
        // Only a MAIN workout finished today is stored as main; a MAIN completion from an earlier
        // date is stored as not main.
        val isMainWorkout = params.workoutSource == WorkoutSource.MAIN && isToday
        // Arguments are positional, so this order must match the WorkoutCompletionData constructor
        // exactly.
        val workoutCompletion = WorkoutCompletionData(
            params.durationMinutes,
            params.name,
            params.workoutSource,
            params.workoutMethod,
            params.workoutType,
            params.subtitle,
            params.targetAreas,
            params.caloriesBurned,
            params.difficulty,
            params.isFreeWorkout,
            params.isCustom,
            params.startWeight,
            params.endWeight,
            params.completionDateTime,
            params.completedExercises,
            params.exerciseCompletionData,
            isMainWorkout,
            params.sets,
            params.rounds,
            params.uuid,
        )

        // The streak repair flag read at the start is passed alongside the data; only isFailure of
        // the result is inspected below.
        val completionResult = workoutsRepository.saveWorkoutCompletion(
            workoutCompletion,
            streakRepairEnabled
        )

        // Runs with the set count before the result is checked, so triggers fire whether or not
        // the save succeeded.
        checkCompletedWorkoutsTriggersInteractor(params.sets)

        if (completionResult.isFailure) {
            workoutsRepository.deleteWorkoutCompletion(workoutCompletion)
            // Failed completions are handed to the work-manager upload instead of the immediate
            // sync used on success.
            uploadCompletionsInWorkManagerInteractor()
        } else {
            if (workoutCompletion.workoutSource == WorkoutSource.CHALLENGE) {
                refreshChallengesInteractor.refreshChallenges(true)
            }
            mutex.withLock { syncWorkoutsCompletesInteractor(true) }
        }

        // Both branches reach this point, so the sync time is reset and the first-workout flag is
        // set even after a failed save.
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
        prefsManager.firstWorkoutCompleted.set(true)
    }

    class Params(
        val durationMinutes: Int,
        val name: String?,
        val workoutSource: WorkoutSource,
        val workoutMethod: WorkoutMethod,
        val workoutType: WorkoutTypeData,
        val subtitle: String?,
        val targetAreas: List<String>,
        val caloriesBurned: Int,
        val difficulty: WorkoutDifficulty,
        val isFreeWorkout: Boolean,
        val isCustom: Boolean,
        val startWeight: Int?,
        val endWeight: Int?,
        val completedExercises: List<Int>,
        val exerciseCompletionData: List<ExerciseCompletionData>,
        val sets: Int,
        val rounds: Int,
        val uuid: String,
    ) {
        /**
         * Stamped when Params is constructed, not when invoke runs, and callers cannot supply it.
         */
        val completionDateTime: LocalDateTime = LocalDateTime.now()
    }
}
