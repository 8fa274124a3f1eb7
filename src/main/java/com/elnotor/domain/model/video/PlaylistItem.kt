/*
 * Pairs an exercise with its workout block and playlist position, plus mutable playback flags.
 */
package com.elnotor.domain.model.video

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise

import java.io.Serializable

data class PlaylistItem(
    val exercise: Exercise,
    val workoutBlockId: Int,
    val workoutBlockType: BlockType,
    val playlistIndex: Int,
) : Serializable {
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var isCompleted: Boolean = false
    var watchCount: Int = 0
    var isFavorite: Boolean = false
    var isPlaying: Boolean = false

    companion object {
        /**
         * Also recomputes completion from watchCount: a count of 4 gives false, and 5 or more
         * gives true.
         */
        fun PlaylistItem.setPlaying(value: Boolean) {
            isPlaying = value
            isCompleted = watchCount >= 5
        }
    }
}
