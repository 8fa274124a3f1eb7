/*
 * Builds the flat row list for the exercise screen from blocks, their loops and the logged rounds.
 * For each block and each (loopCount, exercises) pair it adds a HeaderItem, then ExerciseItem
 * rows, then a BlockExpandedStateToggleItem for collapsible blocks with more than one exercise.
 * Progress comes from counting completed rounds per exercise id and comparing that count with
 * loopCount, which serves as the target set count. Expansion is read from expandedStates keyed by
 * block type, so all blocks of one type share one expanded flag, and a missing key counts as
 * collapsed.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.GymExerciseInfo
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow

internal suspend fun listItems(
    blockExercises: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
    expandedStates: Map<BlockType, Boolean>,
    roundsById: Map<Int, List<RoundData>>,
    units: Units
): List<ItemRow> {
    val list = ArrayList<ItemRow>()

    blockExercises.forEach { (workoutBlock, valueLoop) ->
        valueLoop.forEach { (loopCount, roundsLoop) ->
            val isExpanded = expandedStates[workoutBlock.blockType] == true

            // Maps each exercise id to its number of completed rounds. Only rounds whose block
            // type equals this block's type are counted, and an id with no rounds maps to 0.
            val doneMap = roundsLoop.associate { exercise ->
                val done = roundsById[exercise.id]
                    ?.count {
                        it.isCompleted
                                && it.blockType == workoutBlock.blockType
                    } ?: 0

                exercise.id to done
            }

            // Each exercise must reach exactly loopCount. For example, loopCount 3 with counts
            // {a:3, b:2} gives false. An empty exercise list gives true.
            val allDone = roundsLoop.all { doneMap[it.id] == loopCount }

            list += HeaderItem(
                loopCount = loopCount,
                blockType = workoutBlock.blockType,
                blockTime = workoutBlock.blockTime,
                isEnabled = true,
                isOptional = false,
                isBlockCompleted = allDone,
            )

            // Non-training blocks collapse to their first exercise unless expanded.
            val isCollapsible = workoutBlock.blockType != BlockType.TRAINING

            val displayedExercises = when {
                // Training blocks always show every exercise. A collapsed non-training block shows
                // only its first exercise, which is then both firstInBlock and lastInBlock.
                isExpanded || !isCollapsible -> roundsLoop
                else -> roundsLoop.take(1)
            }

            val exerciseItems = displayedExercises.mapIndexed { index, exercise ->
                val setsLogged = doneMap[exercise.id] ?: 0

                val gymInfo = if (workoutBlock.blockType == BlockType.TRAINING) {
                    // Recommended reps and weight come from the first round stored for this id,
                    // whatever its block type, unlike setsLogged, which is filtered by block type.
                    val round = roundsById[exercise.id]?.firstOrNull()
                    GymExerciseInfo(
                        setsCount = loopCount,
                        setsLogged = setsLogged,
                        recommendedRepetitions = round?.repetitions,
                        recommendedWeight = round?.weight,
                        units = units,
                        isCompleted = false,
                        rounds = roundsById[exercise.id] ?: emptyList()
                    )
                } else null

                // completionProgress is setsLogged over loopCount. For example, 2 logged of 3
                // gives about 0.67, and it goes above 1 when more matching rounds are completed
                // than loopCount.
                ExerciseItem(
                    exercise = exercise,
                    workoutBlock = workoutBlock,
                    firstInBlock = index == 0,
                    lastInBlock = index == displayedExercises.lastIndex,
                    loopCount = loopCount,
                    needShowExerciseDetails = false,
                    gymExerciseInfo = gymInfo,
                    completionProgress = setsLogged.toFloat() / loopCount.toFloat()
                )
            }

            list += exerciseItems

            // amount is the full exercise count of the loop, not the displayed count, so it stays
            // the same while the block is collapsed.
            if (isCollapsible && roundsLoop.size > 1) {
                list += BlockExpandedStateToggleItem(
                    blockType = workoutBlock.blockType,
                    isExpanded = isExpanded,
                    amount = roundsLoop.size
                )
            }
        }
    }

    return list
}
