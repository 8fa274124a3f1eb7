/*
 * Row data for a block's subheader: round count, block type and duration in seconds.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.workout.BlockType

data class SubHeaderItem(
    val loopCount: Int,
    val blockType: BlockType,
    val blockTime: Int
): ItemRow(RowType.SUBHEADER)
