/*
 * Runs the user plan range sync interactor as a suspending function of a coroutine scope, calling
 * execute once per invocation.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.user_plan

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlanRangeInteractor

private class UserMealPlanSyncLambda(
    private val interactor: SyncUserPlanRangeInteractor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactor.execute()
    }
}
