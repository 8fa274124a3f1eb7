/*
 * Hands each audio focus change to handleFocusChange, launched asynchronously on the main
 * dispatcher in the player state's scope.
 */
package tech.torravel.exoplayer_compose

import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioFocusListener(val playerState: ExoPlayerState) :
    AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        playerState.scope.launch(Dispatchers.Main) {
            handleFocusChange(playerState, focusChange)
        }
    }
}
