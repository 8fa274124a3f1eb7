/*
 * Turns each emitted flag into the player view's controller auto-hide timeout. True keeps the
 * controller on screen, while false or null restores a 5000 ms timeout.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ControllerTimeoutCollector(
    private val fragment: WorkoutVideoPlayerFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Checks for cancellation before the binding is touched, so a cancelled collector leaves
        // the view unchanged.
        currentCoroutineContext().ensureActive()
        if (value == true) {
            // A zero timeout turns auto-hide off, so the controller stays visible until it is
            // hidden some other way.
            fragment.binding.playerView.controllerShowTimeoutMs = 0
        } else {
            fragment.binding.playerView.controllerShowTimeoutMs = 5000
        }
    }
}
