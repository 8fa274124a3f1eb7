/*
 * Builds the flat row list for the workout preview. Each block's non-rest exercises are split into
 * loop groups, and each group gets a header row. When the block type is enabled, the header is
 * followed by exercise rows and, for some groups, an expand toggle. Training blocks always list
 * every exercise and carry repetition and weight details when the repetition count is positive.
 * Other block types show only their first exercise until expanded.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.workout.preview.v3.adapter.BlockExpandedStateToggleItem
import com.elnotor.ui.workout.preview.v3.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.v3.adapter.GymExerciseInfo
import com.elnotor.ui.workout.preview.v3.adapter.HeaderItem
import com.elnotor.ui.workout.preview.v3.adapter.ItemRow
import kotlin.math.roundToInt

private fun WorkoutPreviewViewModel.listItems(
    blocks: List<WorkoutBlock>,
    enabledBlocks: Map<BlockType, Boolean>,
    expandedBlocks: Map<BlockType, Boolean>,
    units: Units
): List<ItemRow> = buildList {
    for (block in blocks) {
        // Rest entries never become rows, because they are removed before grouping.
        val exercisesInBlock = block.exercises.filter { it.type != Exercise.Type.REST }
        val groupedExercises = groupExercisesInteractor.group(exercisesInBlock)
        // A header row is added for every group even when the block is disabled, so a disabled
        // block still appears as one header per group.
        for ((loop, exercises) in groupedExercises) {
            val type = block.type
            val isEnabled = enabledBlocks[type] == true
            val isExpanded = expandedBlocks[type] == true
            val isGroupEnabled = type != BlockType.TRAINING
            this.add(
                HeaderItem(
                    loop = loop,
                    type = type,
                    time = block.blockTime,
                    isEnabled = isEnabled,
                    isGroupEnabled = isGroupEnabled,
                    isExerciseForPolicyStarted = false
                )
            )
            if (isEnabled) {
                // A collapsed group block shows only its first exercise
                val visibleExercises = if (isExpanded || !isGroupEnabled) {
                    exercises
                } else {
                    exercises.take(1)
                }
                // The first and last flags are judged against the visible list, so a collapsed
                // group's single row counts as both first and last.
                visibleExercises.forEachIndexed { index, exercise ->
                    val gymInfo: GymExerciseInfo? =
                        if (type == BlockType.TRAINING) {
                            // Gym details exist only for positive repetition counts; a null or
                            // zero count gives no details.
                            exercise.repetition
                                ?.takeIf { it > 0 }
                                ?.let { repetition ->
                                    val weight: Float? = when (units) {
                                        // Kilograms become pounds by dividing by 0.45359236 kg per
                                        // pound and are then rounded to whole units, e.g. 20 kg
                                        // gives 44.09 and shows 44.
                                        Units.IMPERIAL -> exercise.weightInKg?.div(0.45359236f)
                                        Units.METRIC -> exercise.weightInKg
                                    }
                                    GymExerciseInfo(
                                        repetition = repetition,
                                        weight = weight?.roundToInt(),
                                        weightUnit = units,
                                        isEdited = false,
                                        reschedulePopups = emptyList()
                                    )
                                }
                        } else {
                            null
                        }

                    this.add(
                        ExerciseItem(
                            exercise,
                            block,
                            index == 0,
                            index == visibleExercises.lastIndex,
                            loop,
                            true,
                            gymInfo,
                            0f
                        )
                    )
                }
                // The toggle appears only for non-training groups with more than one exercise, and
                // it carries the full group size rather than the visible count.
                if (isGroupEnabled && exercises.size > 1) {
                    this.add(
                        BlockExpandedStateToggleItem(
                            type = type,
                            isExpanded = isExpanded,
                            exercisesCount = exercises.size
                        )
                    )
                }
            }
        }
    }
}
