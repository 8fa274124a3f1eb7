/*
 * Shows a dialog on the activity for each launch error: a conflict dialog with two resolution
 * callbacks for ConflictUserValidationException, and a generic error dialog otherwise.
 */
package com.elnotor.ui.main

import com.elnotor.domain.interactors.billing.ConflictUserValidationException
import com.elnotor.util.DialogUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class LaunchErrorCollector(private val activity: MainActivity) : FlowCollector<Throwable> {
    override suspend fun emit(error: Throwable) {
        // Throws CancellationException if collection was cancelled, so no dialog opens for a stale
        // error.
        currentCoroutineContext().ensureActive()
        val isConflictError = error is ConflictUserValidationException

        if (isConflictError) {
            DialogUtils.createConflictDialog(
                activity,
                ResolveConflictRestoreOldCallback(activity),
                ResolveConflictUseCurrentCallback(activity)
            )
                .show()
        } else {
            MainActivity.showErrorDialog(activity, error, PrepareAppLaunchCallback(activity))
        }
    }
}
