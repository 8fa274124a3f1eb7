/*
 * Waits until the shared scale goes above 1, then calls onZoomReset once.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ScalableExoPlayerZoomReset(
    private val onZoomReset: () -> Unit,
    private val scaleState: MutableFloatState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends on the scale flow with the zoom predicate before notifying
        snapshotFlow(ScalableExoPlayerScaleReset(scaleState)).first(
            ScalableExoPlayerZoomedIn()
        )
        // This line is not reached while the scale stays at or below 1, or if the coroutine is
        // cancelled.
        onZoomReset()
    }
}
