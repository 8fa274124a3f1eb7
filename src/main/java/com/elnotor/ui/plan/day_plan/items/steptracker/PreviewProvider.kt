package com.elnotor.ui.plan.day_plan.items.steptracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiState

/**
 * Previews denied, granted, and a count above the goal (12000 of 10000).
 */
private class PreviewProvider : PreviewParameterProvider<UiState> {
    override val values: Sequence<UiState> = sequenceOf(
        UiState(count = 3, permissionGranted = false),
        UiState(count = 3, permissionGranted = true),
        UiState(count = 12000, permissionGranted = true, stepsGoal = 10000)
    )
}
