/*
 * Reacts to each Boolean by refreshing billing and loading the onboarding flow when none is loaded
 * yet; a true value is ignored entirely while the current user is null or has guidesPurchased set.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class UserPaidCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        if (value) {
            val user = activity.mainViewModel.currentUser.value
            if (user == null || user.guidesPurchased) return
        }
        activity.billingViewModel.refresh()

        val mainViewModel = activity.mainViewModel
        if (mainViewModel.onBoardingFlowState.value == null) {
            mainViewModel.loadOnBoardingFlow()
        }
    }
}
