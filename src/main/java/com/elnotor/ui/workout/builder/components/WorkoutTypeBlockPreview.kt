package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.WorkoutMethod

/**
 * Preview state: getAvailableMethods(false), STRENGTH selected, flag false, no-op callbacks.
 */
val workoutTypeBlockPreview: @Composable () -> Unit = {
    WorkoutTypeBlock(
        WorkoutMethod.getAvailableMethods(false),
        WorkoutMethod.STRENGTH,
        false,
        {},
        {},
        Modifier
    )
}
