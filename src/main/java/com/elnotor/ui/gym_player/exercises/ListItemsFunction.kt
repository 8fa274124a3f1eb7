/*
 * Builds the rows of the gym player's exercise list. For each block and each of its round groups,
 * it adds a header, then exercise rows, then a toggle row for non-training blocks with more than
 * one exercise. Completed-round counts from GymPlayerExercisesViewModel.countCompletedRounds set
 * the header's completed flag, each row's progress and the gym info on training rows. Row order
 * follows the iteration order of blocksMap and of each block's groups.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.GymExerciseInfo
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow

class ListItemsFunction {
    suspend operator fun invoke(
        blocksMap: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
        completedBlockTypes: Map<BlockType, Boolean>,
        roundsByExerciseId: Map<Int, List<RoundData>>,
        units: Units
    ): List<ItemRow> {

        val items = mutableListOf<ItemRow>()

        blocksMap.forEach { (block, groups) ->
            groups.forEach { group ->
                val roundsCount = group.first
                val exercises = group.second
                // A block type absent from completedBlockTypes counts as not completed.
                val blockCompleted = completedBlockTypes[block.type] == true

                // Counts are computed once per exercise so the header, the rows and the progress
                // all read the same values.
                val countById = exercises.associate { ex ->
                    ex.id to GymPlayerExercisesViewModel.countCompletedRounds(ex.id, roundsByExerciseId)
                }

                // A group is complete only when every exercise has exactly roundsCount completed
                // rounds. A group with no exercises counts as complete, because all on an empty
                // list is true.
                val isCompleted = exercises.all { ex -> (countById[ex.id] ?: 0) == roundsCount }

                items += HeaderItem(
                    roundsCount = roundsCount,
                    type = block.type,
                    exercisesCount = exercises.size,
                    showRoundTitle = true,
                    spaceTop = false,
                    isCompleted = isCompleted
                )

                val needExpand = (block.type != BlockType.TRAINING) && !blockCompleted
                // A non-training block that is not yet completed shows only its first exercise.
                // For example, four exercises collapse to one row, and the toggle added below
                // carries the full count of four.
                val visible = if (needExpand) exercises.take(1) else exercises

                visible.forEachIndexed { index, ex ->
                    val completed = countById[ex.id] ?: 0

                    val gymInfo = if (block.type == BlockType.TRAINING) {
                        // Reps and weight come from the min and max of the exercise's first round.
                        // Both are null when the exercise has no entry in the rounds map.
                        GymExerciseInfo(
                            roundsCount = roundsCount,
                            completedRounds = completed,
                            reps = roundsByExerciseId[ex.id]?.first()?.min,
                            weight = roundsByExerciseId[ex.id]?.first()?.max,
                            type = units,
                            isTimeWeight = false,
                            rounds = roundsByExerciseId[ex.id].orEmpty()
                        )
                    } else null

                    // Progress is completed rounds divided by roundsCount, so 2 of 4 rounds gives
                    // 0.5. The first and last flags refer to the visible rows, not to the whole
                    // group.
                    items += ExerciseItem(
                        exercise = ex,
                        block = block,
                        isFirstInBlock = index == 0,
                        isLastInBlock = index == visible.lastIndex,
                        roundsCount = roundsCount,
                        spaceTop = false,
                        gymExerciseInfo = gymInfo,
                        progress = completed.toFloat() / roundsCount.toFloat(),
                    )
                }

                // Training blocks and single-exercise blocks get no toggle, since they show every
                // exercise.
                if (block.type != BlockType.TRAINING && exercises.size > 1) {
                    items += BlockExpandedStateToggleItem(
                        type = block.type,
                        isCompleted = blockCompleted,
                        allExercisesCount = exercises.size
                    )
                }
            }
        }

        return items
    }
}
