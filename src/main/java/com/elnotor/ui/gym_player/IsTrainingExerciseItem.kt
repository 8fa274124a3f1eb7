/*
 * Predicate on ExerciseItem that is true only when its workout block has type TRAINING.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.workout.preview.adapter.ExerciseItem

internal object IsTrainingExerciseItem : Function1<ExerciseItem, Boolean> {
    override fun invoke(item: ExerciseItem): Boolean =
        item.workoutBlock.blockType == BlockType.TRAINING
}
