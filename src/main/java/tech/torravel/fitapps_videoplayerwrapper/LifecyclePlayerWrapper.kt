package tech.torravel.fitapps_videoplayerwrapper

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A [PlayerWrapper] for one looping or single video, under the names the exercise screens use;
 * with [isRepeatMode] the video plays over and over.
 */
class LifecyclePlayerWrapper(
    isRepeatMode: Boolean,
    context: Context,
) : PlayerWrapper(context) {

    init {
        repeatMode = if (isRepeatMode) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    var onPlayerStateChanged: ((playWhenReady: Boolean, playbackState: Int, windowIndex: Int) -> Unit)?
        get() = playerStateListener
        set(value) {
            playerStateListener = value
        }

    fun attach(lifecycle: Lifecycle, playerView: PlayerView) = bindLifecycle(lifecycle, playerView)

    fun initPlayer() = initializePlayer()

    fun startPlayback() = play()

    /** Plays [urls] in turn, keeping whether playback was asked to run. */
    fun setVideoUrls(urls: Array<String>) = setSources(*urls)

    fun setVideoUrls(url: String) = setSources(url)

    fun release() = releasePlayer()
}
