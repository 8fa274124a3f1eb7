/*
 * Turns workout blocks into per-exercise round state for the player: collectBlocks converts stored
 * kilogram weights to the user's units, merges them with the rounds already held, stores the
 * result under a saved-state key and records one duration per exercise id;
 * blocksAndCompletedExerciseIds pairs the blocks with the ids from getCompletedRoundIndices.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun GymPlayerExercisesViewModel.collectBlocks(blocks: List<WorkoutBlock>) {
    // Sync values for finishing workout
    val unit = userFlowInteractor().map { it.units }.first()

    val blocksExercises = blocks.flatMapTo(mutableListOf()) { it.exercises }
    // Rest entries are dropped, so they get no rounds and no duration.
    val completedExercises = blocksExercises.filter { !it.isRest }

    val roundsData = completedExercises
        .groupBy { it.id }
        .mapValues { entry ->
            entry.value.map {
                val weightKg = when (unit) {
                    // Kilograms are divided by kilograms per pound, so 20 kg gives about 44.09,
                    // stored as 44 after rounding.
                    Units.IMPERIAL -> it.weightInKg?.div(0.45359236f)
                    Units.METRIC -> it.weightInKg
                }

                RoundData(it.repetition, weightKg?.roundToInt(), null, false)
            }
        }
    // Rounds already entered are kept, rounds of exercises no longer present are dropped
    val currentRounds = this.roundsData.value
    val mergedRounds = currentRounds.toMutableMap()
    // putIfAbsent keeps rounds already entered for an exercise id instead of resetting them.
    roundsData.forEach {
        mergedRounds.putIfAbsent(it.key, it.value)
    }
    val oldRounds = currentRounds.keys.filterNot { it in roundsData.keys }
    oldRounds.forEach {
        mergedRounds.remove(it)
    }
    savedStateHandle["rounds_data_key"] = mergedRounds

    val exercisesCompletion = completedExercises
        .groupBy { it.id }
        .mapValues { it.value.first().durationInSeconds }
    blockCompletion.value = exercisesCompletion
}

internal fun GymPlayerExercisesViewModel.blocksAndCompletedExerciseIds(
    blocks: List<WorkoutBlock>,
    completedRounds: Map<Int, List<RoundData>>
): Pair<List<WorkoutBlock>, Set<Int>> {
    val completedBlocks = completedRounds.getCompletedRoundIndices()
    return Pair(first = blocks, second = completedBlocks)
}
