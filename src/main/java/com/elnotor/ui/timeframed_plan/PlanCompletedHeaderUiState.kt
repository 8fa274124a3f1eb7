/*
 * Describes the list header shown for a completed plan; it holds the extra activity items the
 * header displays. Its key is a constant, so every instance reports the same key whatever items it
 * carries.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.WorkoutTypeData

@Immutable
data class PlanCompletedHeaderUiState(
    val additionalActivityItems: List<AdditionalActivityItemUiState>
) : ScreenListItemUiState {
    // Fixed key; not part of equals/hashCode/toString
    override val key: String = "PlanCompletedHeaderUiState"

    /**
     * A ready-made instance with one Challenge item and one Walking item, built from positional
     * constructor values.
     */
    companion object {
        val sample = PlanCompletedHeaderUiState(
            additionalActivityItems = listOf(
                AdditionalActivityItemUiState.Challenge(
                    1,
                    null,
                    "7-MINUTES",
                    null,
                    WorkoutTypeData.MORNING_ROUTINE,
                    7,
                    3,
                    true
                ),
                AdditionalActivityItemUiState.Walking(
                    2458,
                    10_000,
                    true
                )
            )
        )
    }
}
