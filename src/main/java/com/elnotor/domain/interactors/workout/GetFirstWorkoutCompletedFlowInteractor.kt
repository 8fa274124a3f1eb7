/*
 * Emits whether the user has completed a first workout, combining the user flow with a stored
 * flag.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetFirstWorkoutCompletedFlowInteractor @Inject constructor(
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val prefsManager: PrefsManager
) {
    /**
     * Emits only after both flows have emitted, then again on each new value. A null user counts
     * as no workouts, so the flag alone decides.
     */
    operator fun invoke(): Flow<Boolean> = combine(
        getUserFlowInteractor(),
        prefsManager.firstWorkoutCompleted.updates
    ) { user, isFirstWorkoutCompleted ->
        (user?.let { it.workoutsCompleted > 0 } ?: false) || isFirstWorkoutCompleted
    }

    /**
     * Returns the same flow as invoke.
     */
    fun combineUserAndWorkoutFlows(): Flow<Boolean> = invoke()
}
