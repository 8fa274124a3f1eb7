/*
 * Saves the time-framed plan's locked weekly goal once, copying it from the current user and never
 * overwriting a value already stored.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class SetTimeFramedPlanLockedWeeklyGoalInteractor(
    private val prefsManager: PrefsManager,
    private val getUserInteractor: GetUserInteractor,
) {
    /**
     * Lets callers invoke the instance directly as a function.
     */
    suspend operator fun invoke() = setLockedWeeklyGoal()

    suspend fun setLockedWeeklyGoal() {
        val nullableLockedWeeklyGoal = prefsManager.timeFramedPlanLockedWeeklyGoal()
        if (nullableLockedWeeklyGoal.get() == null) {
            val user = getUserInteractor()
            // If the user lookup yields null, the default of 3 is stored.
            nullableLockedWeeklyGoal.set(user?.weeklyGoal ?: 3)
        }
    }
}
