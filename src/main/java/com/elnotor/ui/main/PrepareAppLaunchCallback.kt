/*
 * Callback that asks the pre-main view model to prepare app launch.
 */
package com.elnotor.ui.main

internal fun PrepareAppLaunchCallback(activity: MainActivity): () -> Unit = {
    activity.preMainViewModel.prepareAppLaunch()
}
