/*
 * Supplies three preview states: permission denied, permission granted with few steps, and steps
 * above the goal (12000 of 10000).
 */
package com.elnotor.ui.plan.day_plan.items.steptracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiState

private class PreviewProvider : PreviewParameterProvider<UiState> {
    override val values: Sequence<UiState> = sequenceOf(
        UiState(steps = 3, isPermissionGranted = false),
        UiState(steps = 3, isPermissionGranted = true),
        UiState(steps = 12000, isPermissionGranted = true, stepsGoal = 10000)
    )
}
