/*
 * Exercise count and duration in minutes of an optional block, used when offering it.
 */
package com.elnotor.ui.gym_player.entry

data class OptionalBlockInfo(
    val exercisesCount: Int,
    val durationMinutes: Int
)
