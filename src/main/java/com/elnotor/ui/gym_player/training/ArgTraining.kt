/*
 * Holds the arguments for playing one exercise of a training block: the exercise, its rest length,
 * its rounds and whether it starts with rest.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutArgs
import tech.torravel.fitapps_core.data.units.time.Seconds

data class ArgTraining(
    val exercise: Exercise,
    val restDuration: Seconds,
    val roundsData: List<RoundData>,
    override val workoutId: Int,
    override val workoutName: String?,
    override val workoutType: WorkoutTypeData,
    override val workoutBlockId: Int,
    val startWithRest: Boolean,
    val workoutArgs: WorkoutArgs,
    val source: WorkoutStartedFrom,
) : GymPlayerArgs {
    /**
     * The block type is fixed to TRAINING here, so callers never pass it in.
     */
    override val workoutBlockType = BlockType.TRAINING
    /**
     * This is read once from exercise at construction; as a body property it is left out of
     * equals, hashCode and copy.
     */
    val exerciseId = exercise.id
    /**
     * The key comes from the exercise id, so different exercises in one block get different keys.
     */
    override val key: Int
        get() = exerciseId
}
