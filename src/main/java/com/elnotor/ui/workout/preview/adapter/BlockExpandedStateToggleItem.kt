/*
 * Row model for the control that expands or collapses a block, carrying its exercise count.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.workout.BlockType

data class BlockExpandedStateToggleItem(
    val blockType: BlockType,
    val isBlockExpanded: Boolean,
    val exercisesInBlock: Int,
) : ItemRow(RowType.BLOCK_TOGGLE)
