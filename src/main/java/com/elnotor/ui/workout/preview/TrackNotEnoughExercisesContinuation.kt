/*
 * Holds the state of a suspended trackNotEnoughExercises call on WorkoutPreviewFragment. On resume
 * it stores the result and calls that method again with itself as continuation.
 */
package com.elnotor.ui.workout.preview

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNUSED")
internal class TrackNotEnoughExercisesContinuation(
    private val capturedFragment: WorkoutPreviewFragment,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var fragment: WorkoutPreviewFragment? = null
    var viewModel: WorkoutPreviewViewModel? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower label bits.
        label = label or Int.MIN_VALUE
        return capturedFragment.trackNotEnoughExercises(this)
    }
}
