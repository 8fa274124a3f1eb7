/*
 * Shows a new NpsDialog, with no fragment tag, for each trigger the flow emits.
 */
package com.elnotor.ui.main

import com.elnotor.ui.settings.nps.NpsDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class NpsCollector(private val activity: MainActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Cancellation is checked before the dialog is created.
        currentCoroutineContext().ensureActive()
        NpsDialog.newInstance().show(activity.supportFragmentManager, null)
    }
}
