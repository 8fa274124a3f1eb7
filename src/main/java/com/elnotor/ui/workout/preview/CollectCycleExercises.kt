/*
 * Submits each emitted row list to the fragment's cycle exercises adapter. If any exercise row
 * carries the welcome tooltip tag, it first asks MainActivity to track the change-exercise tooltip
 * on layout.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.tooltip.ChangeExerciseTooltipType
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectCycleExercises(
    flow: Flow<List<ItemRow>>,
    limited: Boolean,
    fragment: WorkoutPreviewFragment
) {
    val flowToCollect = if (limited) flow.take(1) else flow
    flowToCollect.collect { rows ->
        currentCoroutineContext().ensureActive()
        // Tracking is requested before the list is submitted. The request is skipped when the host
        // activity is not MainActivity.
        if (rows.any { row -> row is ExerciseItem && row.addTagForWelcomeTooltip }) {
            val mainActivity = fragment.activity as? MainActivity
            mainActivity?.trackTooltipOnLayout(ChangeExerciseTooltipType)
        }
        fragment.cycleExercisesAdapter.submitList(rows)
        Unit
    }
}
