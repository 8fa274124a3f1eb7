package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.BlockType

/**
 * The header row of an enabled block: its exercise count, its minutes and its calories.
 */
data class BlockListItem(
    val blockType: BlockType,
    val exercisesCount: Int,
    val trainingTime: Int,
    val exercisesCalories: Int,
    val isCollapsed: Boolean,
)
