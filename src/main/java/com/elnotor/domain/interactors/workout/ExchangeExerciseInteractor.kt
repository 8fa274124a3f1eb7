package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.workout.change_exercise.ExerciseToChange

/**
 * Puts an alternative in place of an exercise of a workout block. The replaced exercise takes the
 * alternative's place among the block's alternatives for its target area, so it can be chosen back.
 */
class ExchangeExerciseInteractor {

    /**
     * Returns [blocks] with the exchange made in the block of [oldExercise]; the other blocks and
     * the order stay as they are.
     */
    operator fun invoke(
        blocks: List<WorkoutBlock>,
        oldExercise: ExerciseToChange,
        newExercise: ExerciseToChange,
    ): List<WorkoutBlock> = blocks.map { block ->
        if (block.blockId == oldExercise.workoutBlockId) {
            exchange(block, oldExercise.exercise, newExercise.exercise)
        } else block
    }

    private fun exchange(block: WorkoutBlock, old: Exercise, new: Exercise): WorkoutBlock {
        val exercises = block.exercises.map { if (it.id == old.id) new else it }
        val alternatives = block.alternatives?.mapValues { (_, list) ->
            list?.map { if (it.id == new.id) old else it }
        }
        return block.copy(exercises = exercises, alternatives = alternatives)
    }
}
