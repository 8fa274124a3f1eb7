/*
 * Gates the freemium unlock after a workout: the general show check must pass first, then the
 * first value of the combined user and workout flow must be true.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.domain.interactors.workout.GetFirstWorkoutCompletedFlowInteractor
import kotlinx.coroutines.flow.firstOrNull

class NeedShowFreemiumUnlockForWorkoutInteractor(
    private val getFirstWorkoutCompletedFlowInteractor: GetFirstWorkoutCompletedFlowInteractor,
    private val needShowFreemiumUnlockInteractor: NeedShowFreemiumUnlockInteractor
) {
    suspend operator fun invoke(): Boolean = needShowForWorkout()

    suspend fun needShowForWorkout(): Boolean {
        if (!needShowFreemiumUnlockInteractor.needShow()) {
            return false
        }

        // An empty flow or a null first value yields false.
        return getFirstWorkoutCompletedFlowInteractor.combineUserAndWorkoutFlows()
            .firstOrNull() == true
    }
}
