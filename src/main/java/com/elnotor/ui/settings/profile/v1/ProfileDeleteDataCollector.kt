/*
 * Shows the data-deletion dialog on every emission and ignores the Boolean value. The dialog's
 * action is the view model's deletePersonalData, and its isCanceled flag is hasWebSub.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.util.DialogUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileDeleteDataCollector(
    private val fragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Returns before building the dialog if the coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        DialogUtils.createDataDeletionDialog(
            context = fragment.requireContext(),
            action = fragment.viewModel::deletePersonalData,
            isCanceled = fragment.hasWebSub
        ).show()
    }
}
