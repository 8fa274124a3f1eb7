/*
 * Shows a design-time preview of the main workout card content, built from the default UI state
 * with a workout set and a filled-in description.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.plan.day_plan.items.main_workout_default.model.UiState
import kotlinx.collections.immutable.toPersistentList

@Preview
@Composable
private fun MainWorkoutDefaultCardPreview() {
    // Each target area is mapped to its body part and only that part's titleRes is kept, collected
    // into a persistent list.
    val bodyParts = listOf(
        TargetArea.ABS,
        TargetArea.TRAPEZIUS,
        TargetArea.BACK
    ).map { it.toBodyPart() }.map { it.titleRes }.toPersistentList()

    // Copying UiState.DEFAULT leaves every other field at its default, so only workoutState and
    // description differ here.
    val uiState = UiState.DEFAULT.copy(
        workoutState = true,
        description = UiState.DescriptionHolder(
            bodyParts = bodyParts,
            mostUsedWorkoutType = WorkoutTypeData.STRENGTH_HOME,
            makeGoalClickable = false,
        ),
    )

    // Both callbacks are empty lambdas, so taps or layout reports in the preview do nothing.
    MainWorkoutCardContent(
        state = uiState,
        isToday = false,
        updateEvent = {},
        updateCoachTipRectIncludingLoadAiButton = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    )
}
