/*
 * Row data for a workout block header, tagged RowType.HEADER and read by CycleHeaderHolder.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.workout.BlockType

data class HeaderItem(
    val loopCount: Int,
    val blockType: BlockType,
    val blockTime: Int,
    val isEnabled: Boolean,
    val isOptional: Boolean,
    val isBlockCompleted: Boolean
) : ItemRow(RowType.HEADER)
