/*
 * Turns each playlist action into a single-row adapter refresh.
 */
package com.elnotor.ui.video

import com.elnotor.ui.video.model.ItemChangedAction
import com.elnotor.ui.video.model.RecyclerAction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class PlaylistActionCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<RecyclerAction?> {
    override suspend fun emit(action: RecyclerAction?) {
        // Throws CancellationException if collection was cancelled, so the adapter is not touched
        // afterwards.
        currentCoroutineContext().ensureActive()
        // Only ItemChangedAction is handled: for example, itemIndex 3 refreshes just row 3, while
        // other actions and null have no effect.
        if (action is ItemChangedAction) {
            ((fragment.playlistAdapter.value as PlaylistAdapter)).notifyItemChanged(action.itemIndex)
        }
    }
}
