/*
 * A preview that wraps the workout-type block preview in a Material Surface.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val surfacePreview: @Composable () -> Unit = {
    Surface(content = workoutTypeBlockPreview)
}
