/*
 * Loads the exercise video into the player with repeat mode on, and skips a null videoPath.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.exoplayer_compose.ExoPlayerState

suspend fun loadExerciseVideo(exercise: WhatsNextInfo.Exercise, player: ExoPlayerState) {
    exercise.videoPath?.let { player.setFileSources(it, repeatMode = true) }
}
