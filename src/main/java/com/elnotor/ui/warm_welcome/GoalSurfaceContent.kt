/*
 * Renders chartGain with the goal fixed to UserGoal.MUSCLE_GAIN.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable
import com.elnotor.domain.model.enums.UserGoal

internal val GoalSurfaceContent: @Composable () -> Unit = {
    chartGain(UserGoal.MUSCLE_GAIN)
}
