/*
 * Holds the arguments for a gym-player screen that covers a whole workout block, together with the
 * set of exercises already completed in it. The block type is passed in by the caller, and the key
 * mirrors the block id.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs

data class ArgPrePostTraining(
    val completedExercises: Set<Exercise>,
    override val workoutBlockId: Int,
    override val workoutBlockType: BlockType,
    override val workoutId: Int,
    override val workoutType: WorkoutTypeData,
    override val workoutName: String?,
    val workoutArgs: WorkoutArgs,
    val source: WorkoutStartedFrom,
    val exerciseId: Int
) : GymPlayerArgs {
    /**
     * The key is taken from the block id, so two instances for the same block share a key even
     * when their exerciseId or completedExercises differ.
     */
    override val key: Int = workoutBlockId
}
