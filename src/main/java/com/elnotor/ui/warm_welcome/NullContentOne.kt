/*
 * Holds a call to PlanParameterItemDuration as a reusable composable lambda that takes no
 * arguments.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable

internal val NullContentOne: @Composable () -> Unit = {
    PlanParameterItemDuration()
}
