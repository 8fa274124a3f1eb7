/*
 * Expands the workout into a flat playback list, can carry over earlier progress, publishes the
 * list and starts playing one item.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.video.PlaylistItem
import com.elnotor.domain.model.video.PlaylistItem.Companion.setPlaying
import kotlinx.coroutines.flow.first

internal suspend fun WorkoutVideoViewModel.loadWorkout(restoreProgress: Boolean, playFirst: Boolean) {
    // Suspends until the playlist flow holds a non-empty list.
    val playlist = playlist.first { it.isNotEmpty() }
    val tempPlaylist = mutableListOf<PlaylistItem>()
    var i = 0
    // Each block's exercises repeat loopCount times under one running index, so a block of two
    // exercises with loopCount 3 gives indices 0 to 5.
    matchWorkoutWithVideoAndAudioInteractor.matchVideoAndAudio(playlist).forEach { block ->
        repeat(block.loopCount) {
            block.exercises.forEach { exercise ->
                tempPlaylist.add(
                    PlaylistItem(
                        exercise = exercise,
                        workoutBlockId = block.blockId,
                        workoutBlockType = block.blockType,
                        playlistIndex = i
                    )
                )
                i++
            }
        }
    }
    val workoutData: List<PlaylistItem> = replaceRestPreviewInteractor.invoke(tempPlaylist)

    if (restoreProgress) {
        val currentIndex = currentPlaylistItem?.playlistIndex ?: 0
        // Watch counts are copied only when the old and new lists have the same length, so that
        // indices match.
        val hasSameSize = workoutData.size == mutableVideoPlaylist.value.size
        if (currentIndex > 0) {
            // Every item before the current index gets setPlaying(true), whether or not its watch
            // count was copied.
            repeat(currentIndex) {
                if (hasSameSize) {
                    workoutData[it].watchCount = mutableVideoPlaylist.value[it].watchCount
                }
                workoutData[it].setPlaying(true)
            }
        }
    }

    mutableVideoPlaylist.emit(workoutData)
    val playingItem =
        if (playFirst) workoutData.first() else workoutData[currentPlaylistItem?.playlistIndex ?: 0]
    play(playingItem)
}
