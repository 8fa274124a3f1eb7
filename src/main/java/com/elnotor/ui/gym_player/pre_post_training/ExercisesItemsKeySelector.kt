/*
 * Builds keys such as "42_3" (id 42 at index 3), so a repeated exercise still gets distinct keys.
 */
package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

internal object ExercisesItemsKeySelector : (Int, PrePostTrainingExerciseState) -> Any {
    override fun invoke(index: Int, item: PrePostTrainingExerciseState) =
        "${item.exercise.id}_$index"
}
