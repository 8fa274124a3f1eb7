/*
 * Opens a NoNetworkDialogRetry tagged NoInternetDialogLoadVideos for every emitted value; the
 * Boolean itself is ignored, so true and false both show the dialog.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.base.NoNetworkDialogRetry
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class OnViewCreatedCollect8Collector(private val fragment: WorkoutPreviewFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        coroutineContext.ensureActive()
        NoNetworkDialogRetry.show(fragment.requireActivity().supportFragmentManager, "NoInternetDialogLoadVideos", 4)
    }
}
