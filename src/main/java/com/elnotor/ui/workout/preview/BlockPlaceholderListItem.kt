package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.BlockType

/**
 * A block header row shown without its content: a disabled block with its exercise count, or a
 * skeleton header while the workout loads.
 */
data class BlockPlaceholderListItem(
    val blockType: BlockType,
    val exercises: Int = 0,
    val isCollapsed: Boolean = false,
    val isEnabled: Boolean = false,
)
