/*
 * Turns workout blocks into per-exercise round data and logged durations. handleBlocks flattens
 * blocks into exercise/block-type pairs, drops rests, builds one RoundData per occurrence of each
 * exercise id, merges these into the saved rounds map without overwriting existing keys, then sets
 * loggedBlocks.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

internal suspend fun GymPlayerViewModel.handleBlocks(blocks: List<WorkoutBlock>) {
    // Only the first emission is used, and a null user falls back to metric units.
    val units = getUserFlowInteractor().map { it?.units ?: Units.METRIC }.first()
    val exercisesWithBlockType = mutableListOf<Pair<Exercise, BlockType>>().apply {
        blocks.forEach { block ->
            addAll(block.exercises.map { it to block.blockType })
        }
    }
    val map = exercisesWithBlockType
        .filterNot { it.first.isRest() }
        .groupBy { it.first.id }
        .mapValues { (_, value) ->
            value.map { (exercise, blockType) ->
                RoundData(
                    exercise.repetition,
                    when (units) {
                        // kilograms to pounds
                        Units.IMPERIAL -> exercise.weightInKg?.div(0.45359236f)
                        Units.METRIC -> exercise.weightInKg
                    }?.roundToInt(),
                    null, blockType, false, false
                )
            }
        }
    val currentMap = roundsData.value.toMutableMap()
    // putIfAbsent keeps rounds already stored for an id, so handling the same blocks again does
    // not reset them.
    map.forEach { (key, value) ->
        currentMap.putIfAbsent(key, value)
    }
    savedStateHandle["rounds_data_key"] = currentMap

    // When an id appears in several blocks, the duration of its first occurrence wins.
    loggedBlocks.value = exercisesWithBlockType.map { it.first }
        .filterNot { it.isRest() }
        .groupBy { it.id }
        .mapValues { it.value.first().durationInSeconds }
}


internal fun GymPlayerViewModel.blocksAndCompletedExerciseIds(
    blocks: List<WorkoutBlock>,
    completedExerciseIds: Map<Int, List<RoundData>>
): Pair<List<WorkoutBlock>, Set<Int>> =
    blocks to getCompletedExerciseIds(completedExerciseIds)
