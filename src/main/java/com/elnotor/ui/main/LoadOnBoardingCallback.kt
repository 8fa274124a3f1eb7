package com.elnotor.ui.main

internal fun LoadOnBoardingCallback(activity: MainActivity): () -> Unit = {
    activity.mainViewModel.loadMainData()
    activity.tipsViewModel.loadMainData()
    if (activity.mainViewModel.onBoardingFlow.value == null) {
        activity.mainViewModel.loadOnBoardingFlow()
    }
}
