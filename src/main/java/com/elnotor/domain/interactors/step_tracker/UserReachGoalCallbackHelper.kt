/*
 * Watches daily step updates as an IStepObserver. Whenever the day's count meets or passes its
 * goal, it asks TrySyncPlanCardEdutainmentArticlesInteractor to sync articles for the
 * FIRST_STEP_GOAL_ACHIEVED trigger.
 */
package com.elnotor.domain.interactors.step_tracker

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import tech.torravel.fitapps_step_tracker.IStepObserver
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@StabilityInferred(parameters = 0)
class UserReachGoalCallbackHelper(
    private val trySyncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor,
) : IStepObserver {

    override suspend fun onDailySteps(steps: DailySteps) {
        val stepsTarget = steps.stepGoal
        // Reaching the goal exactly counts: 8000 steps against a goal of 8000 triggers the call.
        // Nothing here remembers an earlier trigger, so each later update still at or above the
        // goal makes the call again.
        if (steps.steps >= stepsTarget) {
            trySyncPlanCardEdutainmentArticlesInteractor(
                EdutainmentTrigger.Behavior.FIRST_STEP_GOAL_ACHIEVED,
            )
        }
    }

}
