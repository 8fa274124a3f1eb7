/*
 * Forwards each emitted Boolean to the touch coordinator's lock-touch setting. When limited is
 * set, only the first value is applied.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectLockTouch(flow: Flow<Boolean>, limited: Boolean, fragment: WorkoutPreviewFragment) {
    val f = if (limited) flow.take(1) else flow
    f.collect { it ->
        currentCoroutineContext().ensureActive()
        fragment.binding.touchCoordinator.setLockTouch(it)
    }
}
