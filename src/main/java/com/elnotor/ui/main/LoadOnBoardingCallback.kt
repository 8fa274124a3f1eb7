/*
 * Callback that reloads main data and tooltip state, and loads onboarding only while its state is
 * still null.
 */
package com.elnotor.ui.main

internal fun LoadOnBoardingCallback(activity: MainActivity): () -> Unit = {
    activity.mainViewModel.loadMainData()
    activity.tipsViewModel.loadTooltipShouldShown()
    if (activity.mainViewModel.onBoardingFlowState.value == null) {
        activity.mainViewModel.loadOnBoardingFlow()
    }
}
