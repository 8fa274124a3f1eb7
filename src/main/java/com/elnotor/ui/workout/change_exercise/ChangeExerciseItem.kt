/*
 * Closed set of rows for the exercise-change list: exercise rows with equipment names, card
 * position and a divider flag, headers, and one subtitle.
 */
package com.elnotor.ui.workout.change_exercise

import com.elnotor.domain.model.workout.Exercise

sealed class ChangeExerciseItem {
    data class ExerciseItem(
        val exercise: Exercise,
        val equipmentNames: List<String>,
        val cardItemPosition: CardItemPosition,
        val needShowDivider: Boolean
    ) : ChangeExerciseItem()

    data class HeaderItem(val textId: Int) : ChangeExerciseItem()
    object SubtitleItem : ChangeExerciseItem()
}
