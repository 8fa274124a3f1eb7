/*
 * Runs FreemiumUnlockCollector over the unlock-config flow for the fragment; with takeFirst the
 * flow is cut to one item, so a call navigates at most once.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.config.domain.model.UnlockFreemiumConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class FreemiumUnlockCollection(
    private val flow: Flow<UnlockFreemiumConfig>,
    private val takeFirst: Boolean,
    private val fragment: DayPlanFragment,
) {
    suspend fun invoke() {
        val maybeTaken = if (takeFirst) flow.take(1) else flow
        maybeTaken.collect(FreemiumUnlockCollector(fragment))
    }
}
