/*
 * Holds one workout block as immutable, java.io.Serializable data: its exercises, loop count,
 * position, type, time and optional alternative lists.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

data class WorkoutBlock(
    val loopCount: Int,
    val blockId: Int,
    val position: Int,
    val exercises: List<Exercise>,
    val blockType: BlockType,
    val alternatives: Map<String, List<Exercise>?>?,
    val blockTime: Int,
    val notEnoughContent: Boolean,
    val fillInfoAnalytics: Map<String, Any?>?
) : Serializable {}
