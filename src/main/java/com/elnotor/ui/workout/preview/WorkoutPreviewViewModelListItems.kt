/*
 * Builds the flat row list for the workout preview from the blocks. Each block's non-rest
 * exercises are grouped into loops, and every group yields a header row. When the block type is
 * expanded, it also yields exercise rows and, for a non-training loop with several exercises, a
 * toggle row. A final pass marks the first changeable exercise row with a tooltip and the compact
 * flag.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.workout.preview.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.GymExerciseInfo
import com.elnotor.ui.workout.preview.adapter.HeaderItem
import com.elnotor.ui.workout.preview.adapter.ItemRow
import kotlin.math.roundToInt

fun WorkoutPreviewViewModel.listItems(
    isCompact: Boolean,
    blocks: List<WorkoutBlock>,
    expandedStates: Map<BlockType, Boolean>,
    selectedStates: Map<BlockType, Boolean>,
    units: Units,
): List<ItemRow> {

    val result = mutableListOf<ItemRow>()

    // Rest entries are dropped before grouping, so they never get rows and never count toward the
    // first and last flags or the toggle totals.
    blocks.forEach { block: WorkoutBlock ->
        val groups = block.exercises
            .filter { it.type != Exercise.Type.REST }
            .let(groupExercisesInteractor::groupExercises)

        // Each group's loopCount is copied onto its header and onto every exercise row.
        groups.forEach { (loopCount, loopExercises) ->
            val isExpanded = expandedStates[block.blockType] == true
            val isSelected = selectedStates[block.blockType] == true

            val isToggleAvailable = block.blockType != BlockType.TRAINING

            result.add(
                HeaderItem(
                    loopCount = loopCount,
                    blockType = block.blockType,
                    time = block.blockTime,
                    isExpanded = isExpanded,
                    isToggleAvailable = isToggleAvailable,
                    isHighlighted = false
                )
            )
            // A collapsed block adds only its header rows.
            if (isExpanded) {
                val addExerciseToggle = block.blockType != BlockType.TRAINING
                // A collapsed non-training block shows only its first exercise
                val filteredExercises = if (isSelected || !addExerciseToggle) {
                    loopExercises
                } else {
                    // For example, an unselected non-training loop of four exercises shows one row
                    // plus a toggle with totalExerciseCount 4.
                    loopExercises.take(1)
                }
                result.addAll(
                    filteredExercises.mapIndexed { index, exercise ->
                        val gymExerciseInfo = if (block.blockType == BlockType.TRAINING &&
                            (exercise.repetition ?: 0) > 0
                        ) {
                            // Kilograms become pounds only for imperial units and are then
                            // rounded, so 20 kg gives 20 / 0.45359236 ≈ 44.09, shown as 44.
                            GymExerciseInfo(
                                null,
                                null,
                                exercise.repetition,
                                exercise.weightInKg?.let { weight ->
                                    if (units == Units.IMPERIAL) weight / 0.45359236f else weight
                                }?.roundToInt(),
                                units,
                                false,
                                emptyList()
                            )
                        } else {
                            null
                        }
                        // firstInBlock and lastInBlock refer to the rows actually shown, so the
                        // single row of a collapsed non-training loop is both first and last.
                        ExerciseItem(
                            exercise = exercise,
                            workoutBlock = block,
                            firstInBlock = index == 0,
                            lastInBlock = index == filteredExercises.lastIndex,
                            loopCount = loopCount,
                            needShowExerciseDetails = true,
                            gymExerciseInfo = gymExerciseInfo
                        )
                    }
                )
                if (addExerciseToggle && loopExercises.size > 1) {
                    result.add(
                        BlockExpandedStateToggleItem(
                            blockType = block.blockType,
                            isToggleChecked = isSelected,
                            totalExerciseCount = loopExercises.size
                        )
                    )
                }
            }
        }
    }

    // Only the first changeable ExerciseItem across all blocks gets withTooltip and isCompact.
    // Every later row, changeable or not, passes through unchanged.
    var firstClickableFound = false
    return result.map { item: ItemRow ->
        if (!firstClickableFound &&
            item is ExerciseItem && item.isChangeable()
        ) {
            firstClickableFound = true
            (item as ExerciseItem).copy(withTooltip = true, isCompact = isCompact)
        } else {
            item
        }
    }
}
