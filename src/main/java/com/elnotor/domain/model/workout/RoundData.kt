/*
 * Records one round's repetitions, weight and time, with its block type, completion and user-input
 * flags.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

/**
 * Implements java.io.Serializable rather than the kotlinx annotation.
 */
data class RoundData(
    val repetitions: Int?,
    val weight: Int?,
    val time: Long?,
    val blockType: BlockType,
    val isCompleted: Boolean,
    val isUsersInput: Boolean
) : Serializable
