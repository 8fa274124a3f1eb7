package com.elnotor.ui.plan.day_plan.items.completed_workout.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class UiState(
    val title: TitleHolder,
    val targetAreas: TargetAreasHolder,
    val duration: DurationHolder,
) {

    @Immutable
    data class TitleHolder(
        val localName: String?,
        val workoutName: String?,
        val fallbackNameResId: Int?
    )

    @Immutable
    data class TargetAreasHolder(val targetAreasResIds: ImmutableList<Int>)

    @Immutable
    data class DurationHolder(val durationMin: Int)

    companion object {
        /**
         * Starting state with every title field null, no target areas and a zero-minute duration,
         * so rendering must cope with all three being absent.
         */
        val DEFAULT = UiState(
            title = TitleHolder(null, null, null),
            targetAreas = TargetAreasHolder(persistentListOf()),
            duration = DurationHolder(0),
        )
    }

}
