/*
 * Shows a ValueNurturingDialog in the fragment's child fragment manager whenever the flow emits.
 */
package com.elnotor.ui.plan

import com.elnotor.ui.plan.value_nurturing_popup.ValueNurturingDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectProgressPopupEvents(flow: Flow<Unit>, limited: Boolean, fragment: PlanFragment) {
    val flowToCollect =
        if (limited) flow.take(1) else flow
    flowToCollect.collect { _ ->
        currentCoroutineContext().ensureActive()
        ValueNurturingDialog().show(fragment.childFragmentManager, "ValueNurturingDialog")
    }
}
