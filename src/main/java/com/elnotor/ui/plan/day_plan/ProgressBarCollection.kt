/*
 * Collects a Boolean loading flow into ProgressBarCollector, taking only the first value when
 * takeFirst is true and every value otherwise.
 */
package com.elnotor.ui.plan.day_plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ProgressBarCollection(
    private val flow: Flow<Boolean>,
    private val takeFirst: Boolean,
    private val fragment: DayPlanFragment,
) {
    suspend fun invoke() {
        val maybeTaken = if (takeFirst) flow.take(1) else flow
        maybeTaken.collect(ProgressBarCollector(fragment))
    }
}
