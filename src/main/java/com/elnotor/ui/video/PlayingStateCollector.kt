/*
 * Applies each playing-state value to the fragment. It resumes saved playback at most once,
 * releases audio focus on pause, and sets the matching play/pause icon and click action.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class PlayingStateCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        // The flag is consumed only when playbackInfo is non-null, since takeIf's lambda runs just
        // then. A null info leaves the flag set for a later value, true or false.
        val playbackInfo = fragment.viewModel.playbackInfo?.takeIf { fragment.isActive.getAndSet(false) }

        if (playbackInfo != null) {
            try {
                fragment.playerWrapper.run {
                    seekTo(playbackInfo.windowNumber, playbackInfo.position)
                    play()
                }
            } catch (e: Exception) {
                // A failing seek or play is logged, and the audio-focus and button updates below
                // still run.
                GlobalExceptionLogger.log(e)
            }
        }

        if (!value) {
            fragment.setAudioFocus(false)
        }

        with(fragment.binding.btnPlayPause) {
            if (value) {
                setIconResource(R.drawable.ic_pause)
                setOnClickListener(WorkoutVideoClickListener(fragment, 2))
            } else {
                setIconResource(R.drawable.ic_play)
                setOnClickListener(WorkoutVideoClickListener(fragment, 7))
            }
        }
    }
}
