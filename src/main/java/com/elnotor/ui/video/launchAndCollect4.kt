/*
 * Pushes each exercise list from the flow into the fragment's playlist adapter and sizes the
 * exercise RecyclerView's layout manager to match. Only the first list is taken when takeFirst is
 * true.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

public suspend fun launchAndCollect4(flow: Flow<List<Exercise>>, takeFirst: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val obj: Flow<List<Exercise>> = if (takeFirst) {
        flow.take(1)
    } else {
        flow
    }
    obj.collect(object : FlowCollector<List<Exercise>> {
        override suspend fun emit(value: List<Exercise>) {
            currentCoroutineContext().ensureActive()
            val list = value
            fragment.playlistAdapter.setItems(list)
            val layoutManager = fragment.binding.rvExercises.layoutManager
            val itemCountLinearLayoutManager = layoutManager as? ItemCountLinearLayoutManager
            if (itemCountLinearLayoutManager != null) {
                // The span count follows the list length, so a list of five exercises sets it to
                // five.
                itemCountLinearLayoutManager.spanCount = list.size
                itemCountLinearLayoutManager.requestLayout()
            }
            // This runs whether or not the layout manager matched, so the adapter refreshes even
            // when the span count is not updated.
            fragment.playlistAdapter.notifyDataSetChanged()
        }
    })
}
