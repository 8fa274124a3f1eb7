/*
 * Exposes the current zoom scale as a lambda that reads the shared state on every call.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableFloatState

internal class ScaleProvider(
    private val scale: MutableFloatState
) : () -> Float {
    override fun invoke(): Float = scale.floatValue
}
