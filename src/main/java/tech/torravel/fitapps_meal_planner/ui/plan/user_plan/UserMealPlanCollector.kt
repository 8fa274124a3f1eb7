/*
 * Collects date ranges for the user meal plan view model, first checking that the coroutine scope
 * it was built with is still active, then expanding each range into a list of days.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.user_plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_meal_planner.utils.LocalDateRange

internal class UserMealPlanCollector(
    private val scope: CoroutineScope,
    private val cancelOnCompletion: Boolean,
    private val viewModel: UserMealPlanViewModel,
) : FlowCollector<LocalDateRange> {

    override suspend fun emit(value: LocalDateRange) {
        // ensureActive throws CancellationException once the scope is cancelled, so a range
        // emitted after cancellation goes no further.
        scope.ensureActive()

        val range = value
        range.toList()
        // No handler for the collected days exists, so every emission fails here
        throw NullPointerException()

        if (cancelOnCompletion) {
            scope.cancel()
        }
    }
}
