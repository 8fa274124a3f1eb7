/*
 * Feeds list emissions into TrackDayPlanCollector; takeFirst limits collection to one emission, so
 * the day plan is tracked at most once per call.
 */
package com.elnotor.ui.plan.day_plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class TrackDayPlanCollection(
    private val flow: Flow<List<*>>,
    private val takeFirst: Boolean,
    private val fragment: DayPlanFragment,
) {
    suspend fun invoke() {
        val maybeTaken = if (takeFirst) flow.take(1) else flow
        maybeTaken.collect(TrackDayPlanCollector(fragment))
    }
}
