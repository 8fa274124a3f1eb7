/*
 * Wraps collection of a date-range flow as a suspending function of a coroutine scope, so each
 * emitted range goes to a collector tied to that scope, the cancel flag and the view model.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.user_plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_meal_planner.utils.LocalDateRange

private class UserMealPlanCollectLambda(
    private val flow: Flow<LocalDateRange>,
    private val cancelOnCompletion: Boolean,
    private val viewModel: UserMealPlanViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(UserMealPlanCollector(scope, cancelOnCompletion, viewModel))
    }
}
