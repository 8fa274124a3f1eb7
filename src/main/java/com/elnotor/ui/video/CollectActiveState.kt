package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Restores the saved position once, logs any player failure, then keeps the button icon and click
 * action matched to the latest state.
 */
suspend fun collectActiveState(flow: Flow<Boolean>, takeOne: Boolean, f: WorkoutVideoPlayerFragment) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect { p ->
        val pInfo = if (p) {
            // getAndSet clears the flag, so the saved playback is applied at most once, and only
            // when playing and playbackInfo is non-null.
            f.viewModel.playbackInfo?.takeIf { f.isActive.getAndSet(false) }
        } else {
            null
        }

        if (pInfo != null) {
            try {
                f.playerWrapper.run {
                    seekTo(pInfo.windowNumber, pInfo.position)
                    play()
                }
            } catch (e: Exception) {
                GlobalExceptionLogger.log(e)
            }
        }

        if (!p) {
            f.setAudioFocus(false)
        }

        with (f.binding.btnPlayPause) {
            if (p) {
                setIconResource(R.drawable.ic_pause)
                setOnClickListener(WorkoutVideoClickListener(f, 2))
            } else {
                setIconResource(R.drawable.ic_play)
                setOnClickListener(WorkoutVideoClickListener(f, 7))
            }
        }
    }
}
