/*
 * Shows each app error event as a non-cancelable ErrorDebugDialog on the activity, passing the
 * event in the dialog's arguments bundle.
 */
package com.elnotor.ui.main

import androidx.core.os.bundleOf
import com.elnotor.util.AppEvent
import com.elnotor.ui.main.error_debug_dialog.ErrorDebugDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class AppErrorCollector(private val activity: MainActivity) : FlowCollector<AppEvent.Error> {
    override suspend fun emit(value: AppEvent.Error) {
        // Throws if the collecting coroutine was cancelled, so no dialog opens after cancellation.
        currentCoroutineContext().ensureActive()
        ErrorDebugDialog().apply {
            arguments = bundleOf("arg_app_error" to value)
            isCancelable = false
        }.show(
            activity.supportFragmentManager,
            "ErrorDebugDialog"
        )
    }
}
