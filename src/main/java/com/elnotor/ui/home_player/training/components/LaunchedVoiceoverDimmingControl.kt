/*
 * Lets other audio duck under this player's output while `enabled` is true. One remembered
 * AudioFocusRequest builder (media usage, movie content, transient may-duck gain) is shared. On
 * each change of `enabled`, the effect first rebuilds the ExoPlayerState's own focus request from
 * that builder, abandoning and re-requesting focus around the swap if the player holds it. It then
 * requests or abandons a separate request built from the same builder.
 */
package com.elnotor.ui.home_player.training.components

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import tech.torravel.exoplayer_compose.ExoPlayerState

@Composable
fun LaunchedVoiceoverDimmingControl(enabled: Boolean, exoPlayerState: ExoPlayerState) {
    val context = LocalContext.current
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Remembered so every recomposition reuses one builder; the listener on it is overwritten
    // before each build in the effect.
    val focusRequestBuilder = remember {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            .build()
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(audioAttributes)
    }

    LaunchedEffect(enabled) {
        // Rebuild the player's focus request from the shared builder, keeping its listener and handler
        with(exoPlayerState) {
            // The old request is released before the field is replaced, so the focus the player
            // held is not left registered under the old request.
            if (hasAudioFocus) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest)
            }
            focusRequestBuilder.setOnAudioFocusChangeListener(focusListener, handler)
            audioFocusRequest = focusRequestBuilder.build()
            if (hasAudioFocus) {
                audioManager.requestAudioFocus(audioFocusRequest)
            }
        }
        // The builder still carries the player's listener and handler set above, so this request
        // reports focus changes to the player's listener too.
        if (enabled) {
            audioManager.requestAudioFocus(focusRequestBuilder.build())
        } else {
            audioManager.abandonAudioFocusRequest(focusRequestBuilder.build())
        }
    }
}
