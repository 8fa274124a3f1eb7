/*
 * On every emitted Boolean, opens the fragment's error dialog with an ErrorDialogCallback bound to
 * that same fragment.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class FlagCollector(
    private val fragment: WorkoutPreviewFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        // The value is ignored, so true and false both show the dialog.
        fragment.showErrorDialog(ErrorDialogCallback(fragment))
    }
}
