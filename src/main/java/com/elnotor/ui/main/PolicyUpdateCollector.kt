/*
 * Navigates to the legal policies destination each time the collected Unit flow emits; the emitted
 * value itself carries no data.
 */
package com.elnotor.ui.main

import com.elnotor.util.extention.navigateTo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

class PolicyUpdateCollector(
    private val activity: MainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Skips navigation if the coroutine was cancelled.
        currentCoroutineContext().ensureActive()
        activity.navController.navigateTo(R.id.action_global_legal_policies)
    }
}
