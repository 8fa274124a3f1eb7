/*
 * Reacts to a Boolean playing state. When takeOne is true only the first value is handled;
 * otherwise it handles every value until the flow ends. A true value may resume saved playback
 * once, a false one releases audio focus, and both reset the play/pause button.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

suspend fun collectActiveState(flow: Flow<Boolean>, takeOne: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect { isPlaying ->
        val playbackInfo = if (isPlaying) {
            // getAndSet(false) clears the flag as it reads it, and it runs only when saved
            // playback info exists, so the resume happens at most once per set flag.
            fragment.viewModel.playbackInfo?.takeIf { fragment.isActive.getAndSet(false) }
        } else {
            null
        }

        if (playbackInfo != null) {
            try {
                fragment.playerWrapper.run {
                    seekTo(playbackInfo.windowNumber, playbackInfo.position)
                    play()
                }
            } catch (e: Exception) {
                GlobalExceptionLogger.log(e)
            }
        }

        if (!isPlaying) {
            fragment.setAudioFocus(false)
        }

        with (fragment.binding.btnPlayPause) {
            if (isPlaying) {
                setIconResource(R.drawable.ic_pause)
                setOnClickListener(WorkoutVideoClickListener(fragment, 2))
            } else {
                setIconResource(R.drawable.ic_play)
                setOnClickListener(WorkoutVideoClickListener(fragment, 7))
            }
        }
    }
}
