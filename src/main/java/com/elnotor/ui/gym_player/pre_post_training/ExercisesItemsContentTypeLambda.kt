package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

class ExercisesItemsContentTypeLambda(
    private val items: List<PrePostTrainingExerciseState>
) : (Int) -> Any? {
    // All items share the default (null) content type
    override fun invoke(index: Int): Any? {
        // This read keeps the bounds check, so an out-of-range index throws instead of returning
        // null.
        items[index]
        return null
    }
}
