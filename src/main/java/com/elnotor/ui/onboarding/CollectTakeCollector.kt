/*
 * Calls navigateToMain on the activity for each Unit it collects, after checking that the
 * collecting coroutine is still active.
 */
package com.elnotor.ui.onboarding

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class CollectTakeCollector(
    private val activity: OnBoardingActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        currentCoroutineContext().ensureActive()
        activity.navigateToMain()
    }
}
