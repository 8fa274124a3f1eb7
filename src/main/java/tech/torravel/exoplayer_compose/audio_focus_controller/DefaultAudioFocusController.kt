/*
 * Decides when to request or abandon audio focus and when to pause or resume playback.
 * onPlaybackStateChanged and onFocusLostChanged share focusHeld, focusLost and playbackState. A
 * REQUEST or ABANDON is returned only when it flips focusHeld, so a repeated call returns null.
 * onAudioFocusChanged uses only its own resumeOnGain flag, which is set on a loss and read on a
 * gain, plus the playback state passed in.
 */
package tech.torravel.exoplayer_compose.audio_focus_controller

import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.AudioFocus
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.AudioFocusAction
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.PlaybackState

class DefaultAudioFocusController : AudioFocusController {
    /**
     * Null until the first loss, so a GAIN with no earlier loss returns null.
     */
    private var resumeOnGain: Boolean? = null
    private var focusHeld = false
    private var focusLost = false
    private var playbackState: PlaybackState? = null

    override fun onFocusLostChanged(focusLost: Boolean): AudioFocusAction? {
        // Stored before the check so that later playback changes also see it.
        this.focusLost = focusLost

        return when {
            // An action is returned only while playback is RESUME; focusHeld is updated whenever
            // an action is returned.
            focusLost && focusHeld && playbackState == PlaybackState.RESUME -> AudioFocusAction.ABANDON.also { focusHeld = false }
            !focusLost && !focusHeld && playbackState == PlaybackState.RESUME -> AudioFocusAction.REQUEST.also { focusHeld = true }
            else -> null
        }
    }

    override fun onAudioFocusChanged(newFocus: AudioFocus, currentPlayback: PlaybackState): PlaybackState? {
        return when (newFocus) {
            AudioFocus.LOSS_TRANSIENT -> {
                // A transient loss while playing makes a later GAIN return RESUME. The same loss
                // while paused leaves playback paused on GAIN.
                resumeOnGain = currentPlayback == PlaybackState.RESUME
                PlaybackState.PAUSE
            }
            AudioFocus.LOSS -> {
                resumeOnGain = false
                PlaybackState.PAUSE
            }
            AudioFocus.GAIN -> {
                // resumeOnGain is not reset here, so each GAIN after a transient loss during
                // RESUME returns RESUME until a LOSS sets it false.
                if (resumeOnGain == true) {
                    PlaybackState.RESUME
                } else {
                    null
                }
            }
        }
    }

    override fun onPlaybackStateChanged(newPlaybackState: PlaybackState): AudioFocusAction? {
        playbackState = newPlaybackState

        return when (newPlaybackState) {
            PlaybackState.PAUSE -> {
                // Example: focusHeld true and focusLost false gives ABANDON and sets focusHeld
                // false. A second PAUSE then returns null.
                if (focusHeld && !focusLost) {
                    focusHeld = false
                    AudioFocusAction.ABANDON
                } else {
                    null
                }
            }
            PlaybackState.RESUME -> {
                // While focusLost is true, resuming returns null but still stores RESUME. A later
                // onFocusLostChanged(false) then returns the REQUEST, because playbackState is
                // already RESUME and focusHeld is false.
                if (!focusHeld && !focusLost) {
                    focusHeld = true
                    AudioFocusAction.REQUEST
                } else {
                    null
                }
            }
        }
    }
}
