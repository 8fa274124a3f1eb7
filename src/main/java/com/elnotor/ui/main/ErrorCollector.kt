/*
 * Shows an error dialog for each collected throwable, with a LoadOnBoardingCallback as the reload
 * action.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val activity: MainActivity) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        // Throws instead of showing a dialog once the collecting coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        MainActivity.showErrorDialog(
            activity = activity,
            exception = value,
            onReloadAppClicked = LoadOnBoardingCallback(activity)
        )
    }
}
