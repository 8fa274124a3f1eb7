/*
 * Drives the toolbar's settings icon and dot from a flow of flag pairs. With takeFirst set, only
 * the first pair is applied; otherwise it suspends until the flow completes.
 */
package com.elnotor.ui.plan

import com.elnotor.databinding.ViewPlanToolbarContentBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectSettingsVisibility(
    flow: Flow<Pair<Boolean, Boolean>>,
    takeFirst: Boolean,
    binding: ViewPlanToolbarContentBinding
) {
    val limited = if (takeFirst) flow.take(1) else flow
    limited.collect(ToolbarSettingsCollector(binding))
}
