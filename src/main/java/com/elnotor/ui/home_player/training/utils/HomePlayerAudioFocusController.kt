package com.elnotor.ui.home_player.training.utils

import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController

class HomePlayerAudioFocusController : AudioFocusController {

    /**
     * Null until the first focus loss, so a GAIN that arrives before any loss never resumes
     * playback.
     */
    private var resumeAfterFocusGain: Boolean? = null
    private var hasAudioFocus: Boolean = false
    private var isAudioSuppressed: Boolean = false
    private var playbackState: AudioFocusController.PlaybackState? = null

    override fun onAudioFocusChanged(
        newFocus: AudioFocusController.AudioFocus,
        currentPlayback: AudioFocusController.PlaybackState,
    ): AudioFocusController.PlaybackState? {
        return when (newFocus) {
            AudioFocusController.AudioFocus.LOSS_TRANSIENT -> {
                // Resume on regain only if playback was running when the transient loss hit; a
                // paused player stays paused.
                resumeAfterFocusGain = currentPlayback == AudioFocusController.PlaybackState.RESUME
                AudioFocusController.PlaybackState.PAUSE
            }

            AudioFocusController.AudioFocus.LOSS -> {
                // A permanent loss clears any pending resume, so a later GAIN returns null.
                resumeAfterFocusGain = false
                AudioFocusController.PlaybackState.PAUSE
            }

            AudioFocusController.AudioFocus.GAIN -> {
                if (resumeAfterFocusGain == true) AudioFocusController.PlaybackState.RESUME else null
            }
        }
    }

    override fun onPlaybackStateChanged(
        newPlaybackState: AudioFocusController.PlaybackState,
    ): AudioFocusController.AudioFocusAction? {
        // Recorded on every state change, so onFocusLostChanged can tell whether playback is
        // running.
        this.playbackState = newPlaybackState
        return when (newPlaybackState) {
            AudioFocusController.PlaybackState.PAUSE -> {
                // if we try to abandon focus but audio is suppressed, ignore abandon request
                if (hasAudioFocus && !isAudioSuppressed) {
                    // Cleared here so a repeated PAUSE returns ABANDON only once.
                    hasAudioFocus = false
                    AudioFocusController.AudioFocusAction.ABANDON
                } else {
                    null
                }
            }

            AudioFocusController.PlaybackState.RESUME -> {
                // if we try to get focus but audio is suppressed, do not update 'hasAudioFocus' flag
                if (!hasAudioFocus && !isAudioSuppressed) {
                    hasAudioFocus = true
                    // only the flag is updated, no focus action is returned
                    null
                } else {
                    null
                }
            }
        }
    }

    override fun onFocusLostChanged(isFocusLost: Boolean): AudioFocusController.AudioFocusAction? {
        // Stored first; while true it also blocks flag changes in onPlaybackStateChanged.
        this.isAudioSuppressed = isFocusLost
        return if (isFocusLost && hasAudioFocus && playbackState == AudioFocusController.PlaybackState.RESUME) {
            // focus is lost while playing, give up the focus
            hasAudioFocus = false
            AudioFocusController.AudioFocusAction.ABANDON
        } else if (!isFocusLost && !hasAudioFocus && playbackState == AudioFocusController.PlaybackState.RESUME) {
            // focus is back while playing without holding it, request focus
            hasAudioFocus = true
            AudioFocusController.AudioFocusAction.REQUEST
        } else {
            null
        }
    }
}
