/*
 * Describes one round of a training block: optional repetitions, weight and time, plus completion
 * and input flags; Java-serializable.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.workout.BlockType
import java.io.Serializable

data class RoundData(
    val repetitions: Int?,
    val weight: Int?,
    val time: Long?,
    val blockType: BlockType,
    val isCompleted: Boolean,
    val isUsersInput: Boolean
) : Serializable
