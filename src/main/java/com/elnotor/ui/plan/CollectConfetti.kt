/*
 * Shows the confetti view on each emission, or only on the first when limited is true.
 */
package com.elnotor.ui.plan

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectConfetti(flow: Flow<Unit>, limited: Boolean, fragment: PlanFragment) {
    val flowToCollect =
        if (limited) flow.take(1) else flow
    flowToCollect.collect { _ ->
        currentCoroutineContext().ensureActive()
        fragment.binding.confetti.visibility = View.VISIBLE
    }
}
