package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Returns the stored flag if it was already computed.
 * Otherwise checks whether the completed workouts count equals the default
 * weekly amount (3) and stores the result.
 */
class WorkoutDaysCountCanBeUsedAsWeeklyGoalInteractor(
    private val prefsManager: PrefsManager,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor
) {
    suspend operator fun invoke(): Boolean {
        val likeFlag = prefsManager.workoutDaysCountCanBeUsedAsWeeklyGoal
        val likeFlagValue = likeFlag.get()
        if (likeFlagValue != null) return likeFlagValue

        // Only a null stored value reaches this point, so the check runs once and a stored false
        // is kept rather than recomputed.
        val workoutsCount = getWorkoutsCompletedCountInteractor(DEFAULT_WORKOUTS_PER_WEEK)
        // The result is stored whether true or false, so later changes in the completed count
        // never change the answer.
        return (workoutsCount == DEFAULT_WORKOUTS_PER_WEEK).also { isPositive ->
            likeFlag.set(isPositive)
        }
    }

    companion object {
        private const val DEFAULT_WORKOUTS_PER_WEEK = 3
    }
}
