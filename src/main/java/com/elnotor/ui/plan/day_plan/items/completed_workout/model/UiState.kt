/*
 * Holds the display state of a completed-workout card: a title resolved from up to three sources,
 * target areas as resource ids, and a duration in minutes. Each part sits in its own @Immutable
 * holder so Compose can treat it as stable.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class UiState(
    val title: TitleHolder,
    val targetAreas: TargetAreasHolder,
    val duration: DurationHolder,
) {

    /**
     * Only null falls through the chain in getMaybeLocalized, so an empty localName still wins
     * over workoutName.
     */
    @Immutable
    data class TitleHolder(
        val localName: String?,
        val workoutName: String?,
        val fallbackNameResId: Int?
    ) {
        /**
         * The user's local name first, then the workout's name, then the fallback resource.
         */
        @Composable
        fun getMaybeLocalized(): String =
            localName ?: workoutName ?: fallbackNameResId?.let { stringResource(it) }.orEmpty()
    }

    @Immutable
    data class TargetAreasHolder(val targetAreasResIds: ImmutableList<Int>)

    @Immutable
    data class DurationHolder(val durationMin: Int)

    companion object {
        /**
         * Starting state with no title sources, no target areas and a zero-minute duration.
         */
        val DEFAULT = UiState(
            title = TitleHolder(null, null, null),
            targetAreas = TargetAreasHolder(persistentListOf()),
            duration = DurationHolder(0),
        )
    }

}
