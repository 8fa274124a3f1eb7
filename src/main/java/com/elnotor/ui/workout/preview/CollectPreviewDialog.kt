/*
 * Creates and shows a new dialog for every emitted Unit, using DialogUtils with a
 * WorkoutPreviewDialogAction bound to the fragment. When limited is set, only the first emission
 * opens one.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.util.DialogUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectPreviewDialog(flow: Flow<Unit>, limited: Boolean, fragment: WorkoutPreviewFragment) {
    val f = if (limited) flow.take(1) else flow
    f.collect { _ ->
        currentCoroutineContext().ensureActive()
        // requireContext throws if the fragment has no context when the emission arrives.
        val requireContext = fragment.requireContext()
        val create = DialogUtils.createDialog(requireContext, WorkoutPreviewDialogAction(fragment))
        create.show()
    }
}
