/*
 * Turns each emitted SetGoalTooltipType into a tooltip shown by the BottomNavigationFragment that
 * findFragment returns, using the type's title and description resources.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.plan.SetGoalTooltipType
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.util.extention.findFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectSetGoalTooltip(flow: Flow<SetGoalTooltipType>, limited: Boolean, fragment: PlanFragment) {
    val flowToCollect =
        if (limited) flow.take(1) else flow
    flowToCollect.collect { tooltipType ->
        currentCoroutineContext().ensureActive()
        // If findFragment returns null, the safe call skips this emission and no tooltip is shown.
        fragment.findFragment<BottomNavigationFragment>()?.showTooltip(
            tooltipKey = Unit,
            titleRes = tooltipType.titleResId,
            descriptionRes = tooltipType.descriptionResId
        )
    }
}
