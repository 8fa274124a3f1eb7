/*
 * Sends a day-plan tracking event for each list emission without reading the list's contents; each
 * emission triggers the event with the workout date, the progress style and the analytics label.
 */
package com.elnotor.ui.plan.day_plan

import android.content.Context
import com.elnotor.core_analytics.extensions.AnalyticsUtils
import com.elnotor.ui.plan.UserProgressUiState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class TrackDayPlanCollector(
    private val fragment: DayPlanFragment,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        currentCoroutineContext().ensureActive()
        val context: Context = fragment.requireContext()
        val analyticsLabel = AnalyticsUtils.analyticsLabel(context)
        // Suspends until the progress flow holds a non-null value; any state other than NewStyle
        // becomes null.
        val style = fragment.planViewModel.progressUiFlow
            .filterNotNull()
            .first() as? UserProgressUiState.NewStyle
        fragment.dayPlanViewModel.trackDayPlan(fragment.workoutDate, style, analyticsLabel)
    }
}
