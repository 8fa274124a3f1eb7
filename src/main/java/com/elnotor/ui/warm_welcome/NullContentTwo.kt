/*
 * Holds a call to PlanParameterItemAverageWorkout as a reusable composable lambda that takes no
 * arguments.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable

internal val NullContentTwo: @Composable () -> Unit = {
    PlanParameterItemAverageWorkout()
}
