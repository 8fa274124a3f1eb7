/*
 * Declares the contract that turns focus-loss flags, system focus changes and playback changes
 * into a focus action, a new playback state, or null for no change.
 */
package tech.torravel.exoplayer_compose.audio_focus_controller

interface AudioFocusController {
    enum class AudioFocusAction {
        REQUEST, ABANDON
    }

    enum class PlaybackState {
        PAUSE, RESUME
    }

    enum class AudioFocus {
        LOSS_TRANSIENT, LOSS, GAIN
    }

    fun onFocusLostChanged(focusLost: Boolean): AudioFocusAction?
    fun onAudioFocusChanged(newFocus: AudioFocus, currentPlayback: PlaybackState): PlaybackState?
    fun onPlaybackStateChanged(newPlaybackState: PlaybackState): AudioFocusAction?
}
