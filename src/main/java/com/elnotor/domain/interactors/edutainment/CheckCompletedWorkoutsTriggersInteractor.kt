/*
 * Works out which edutainment triggers a finished workout fires, then hands each one to
 * TrySyncPlanCardEdutainmentArticlesInteractor. Three private helpers each add at most one trigger
 * to a list through a callback. The order is first-workout, then duration, then completion count.
 * A helper that finds no match returns early without calling the callback.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import tech.torravel.fitapps_core_android.data_store.get
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CheckCompletedWorkoutsTriggersInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val prefsManager: PrefsManager,
    private val trySyncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor
) {

    companion object {
        /**
         * Lower bounds of half-open count bands; each band runs up to the next constant.
         */
        private const val WORKOUTS_WEEK_THRESHOLD_1 = 7
        private const val WORKOUTS_WEEK_THRESHOLD_2 = 14
        private const val WORKOUTS_WEEK_THRESHOLD_3 = 21
        private const val WORKOUTS_WEEK_THRESHOLD_4 = 28

        private const val WORKOUT_MINUTES_DURATION_THRESHOLD_1 = 30L
        private const val WORKOUT_MINUTES_DURATION_THRESHOLD_2 = 60L
    }

    suspend operator fun invoke(durationSeconds: Int) {
        val triggers = buildList<EdutainmentTrigger> {
            tryAddFirstWorkoutCompleted { add(it) }
            tryAddWorkoutDurationExceedThreshold(durationSeconds) { add(it) }
            tryAddMainWorkoutCompletesExceedThreshold { add(it) }
        }

        // Triggers are synced one at a time in build order, each call suspending before the next.
        triggers.forEach { trigger ->
            trySyncPlanCardEdutainmentArticlesInteractor(trigger)
        }
    }

    private suspend fun tryAddFirstWorkoutCompleted(callback: (EdutainmentTrigger) -> Unit) {
        // The first-workout trigger is added on every call while this flag reads false.
        if (prefsManager.firstWorkoutCompleted.get()) return

        callback(EdutainmentTrigger.Behavior.FIRST_WORKOUT_COMPLETED)
    }

    private fun tryAddWorkoutDurationExceedThreshold(
        durationSeconds: Int,
        callback: (EdutainmentTrigger) -> Unit
    ) {
        // inWholeMinutes truncates, so 1799 s gives 29 minutes and no trigger, 1800 s gives 30 and
        // 3600 s gives 60.
        val durationMinutes = durationSeconds.toDuration(DurationUnit.SECONDS).inWholeMinutes

        // The else branch returns from the function before callback is invoked, so durations under
        // 30 minutes add nothing.
        callback(
            when (durationMinutes) {
                in WORKOUT_MINUTES_DURATION_THRESHOLD_1..<WORKOUT_MINUTES_DURATION_THRESHOLD_2 -> EdutainmentTrigger.Behavior.FIRST_WORKOUT_COMPLETED_30_MINUTE
                in WORKOUT_MINUTES_DURATION_THRESHOLD_2..Long.MAX_VALUE -> EdutainmentTrigger.Behavior.FIRST_WORKOUT_COMPLETED_60_MINUTE
                else -> return
            }
        )
    }

    private suspend fun tryAddMainWorkoutCompletesExceedThreshold(callback: (EdutainmentTrigger) -> Unit) {
        val completedCount = workoutsRepository.getLocalMainWorkoutCompletions(30).size

        // Example: 13 completions fall in 7..<14 and give SEVEN, 14 gives FOURTEEN, and fewer than
        // 7 returns with nothing added.
        val threshold = when (completedCount) {
            in WORKOUTS_WEEK_THRESHOLD_1..<WORKOUTS_WEEK_THRESHOLD_2 -> EdutainmentTrigger.Behavior.SEVEN_WORKOUTS_COMPLETED
            in WORKOUTS_WEEK_THRESHOLD_2..<WORKOUTS_WEEK_THRESHOLD_3 -> EdutainmentTrigger.Behavior.FOURTEEN_WORKOUTS_COMPLETED
            in WORKOUTS_WEEK_THRESHOLD_3..<WORKOUTS_WEEK_THRESHOLD_4 -> EdutainmentTrigger.Behavior.TWENTY_ONE_WORKOUTS_COMPLETED
            in WORKOUTS_WEEK_THRESHOLD_4..Int.MAX_VALUE -> EdutainmentTrigger.Behavior.TWENTY_EIGHT_WORKOUTS_COMPLETED
            else -> return
        }

        callback(threshold)
    }

}
