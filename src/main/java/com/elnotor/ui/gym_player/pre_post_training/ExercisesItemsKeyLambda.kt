/*
 * Gives the lazy list a key for each index by passing the item at that index to
 * ExercisesItemsKeySelector.
 */
package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

class ExercisesItemsKeyLambda(
    private val items: List<PrePostTrainingExerciseState>
) : (Int) -> Any {

    private val keySelector: (Int, PrePostTrainingExerciseState) -> Any = ExercisesItemsKeySelector

    override fun invoke(index: Int) =
        keySelector(index, items[index])
}
