/*
 * True when the view model's current rounds data has no completed round for the item's exercise,
 * or no entry for it.
 */
package com.elnotor.ui.gym_player

import com.elnotor.ui.workout.preview.adapter.ExerciseItem

internal class UnloggedExerciseFilter(
    val viewModel: GymPlayerViewModel
) : Function1<ExerciseItem, Boolean> {
    override fun invoke(item: ExerciseItem): Boolean =
        viewModel.roundsData.value[item.exercise.id]?.none { it.isCompleted } ?: true
}
