/*
 * Exposes a State<Float> as a () -> Float, so each call reads the state's current value.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.State

internal class ContentAlphaState(
    private val state: State<Float>
) : () -> Float {

    override fun invoke(): Float {
        return state.value
    }
}
