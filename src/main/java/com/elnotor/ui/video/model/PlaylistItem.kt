/*
 * Pairs an exercise with its block and playlist position; the mutable playback fields sit outside
 * the constructor, so equality, hashCode and copy ignore them.
 */
package com.elnotor.ui.video.model

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import java.io.Serializable

data class PlaylistItem(
    val exercise: Exercise,
    val workoutBlockId: Int,
    val workoutBlockType: BlockType,
    val playlistIndex: Int
): Serializable {

    var isPlaying: Boolean = false
    var progressPercent: Int = 0
}
